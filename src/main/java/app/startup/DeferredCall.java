/*
 * Bundles a target object and one argument so that a single Runnable type can carry many different
 * deferred static calls. Each constructor stores the pair together with a kind number tied to its
 * parameter types. run() switches on that number to choose the static method and the casts it
 * applies before the call. Nothing happens at construction time; all work happens when run()
 * executes, on whatever thread calls it. The fields never change, so each run() repeats the same
 * call with the same two objects.
 */
package app.startup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.Surface;

import androidx.appcompat.app.AppLocalesStorageHelper;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import coil.bitmap.RealBitmapReferenceCounter;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.List;

public final class DeferredCall implements Runnable {
    /**
     * This is the second value handed to the static call. Its runtime type must match the cast in
     * the case chosen by kind, and each constructor ensures this through its parameter type.
     */
    public final Object argument;
    /**
     * This is the first value handed to the static call. For kind 5 it is a String rather than an
     * instance of the class that owns the called method.
     */
    public final Object target;
    // Set by each constructor; selects which call run() makes.
    public final int kind;

    /**
     * Kind numbers do not follow declaration order, and each is tied to this constructor's
     * parameter types. Changing a number here requires changing the matching case in run(), or
     * that case's casts will meet the wrong types.
     */
    public DeferredCall(AppLocalesStorageHelper.SerialExecutor serialExecutor, Runnable runnable) {
        this.kind = 0;
        this.target = serialExecutor;
        this.argument = runnable;
    }

    public DeferredCall(ResourcesCompat.FontCallback fontCallback, Typeface typeface) {
        this.kind = 1;
        this.target = fontCallback;
        this.argument = typeface;
    }

    /**
     * Overloads that share a target type are chosen at compile time by the argument's static type:
     * a Location gives kind 3 and a List gives kind 2. A bare null second argument is ambiguous
     * between the two and will not compile, so a null must be cast to the intended type.
     */
    public DeferredCall(LocationManagerCompat.LocationListenerTransport locationListenerTransport, Location location) {
        this.kind = 3;
        this.target = locationListenerTransport;
        this.argument = location;
    }

    public DeferredCall(LocationManagerCompat.LocationListenerTransport locationListenerTransport, List list) {
        this.kind = 2;
        this.target = locationListenerTransport;
        this.argument = list;
    }

    public DeferredCall(FragmentStrictMode.Policy policy, Violation violation) {
        this.kind = 4;
        this.target = policy;
        this.argument = violation;
    }

    /**
     * Kinds 0, 6 and 15 all carry a Runnable as the argument. They differ only in the target type,
     * and that type alone decides which static call run() makes.
     */
    public DeferredCall(DispatchQueue dispatchQueue, Runnable runnable) {
        this.kind = 6;
        this.target = dispatchQueue;
        this.argument = runnable;
    }

    public DeferredCall(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 7;
        this.target = profileInstallerInitializer;
        this.argument = context;
    }

    /**
     * Kinds 2 and 8 both carry a List, and only the target type decides which one applies. run()
     * casts the argument to the raw List, so element types are never checked here.
     */
    public DeferredCall(ExtensionEmbeddingBackend.SplitListenerWrapper splitListenerWrapper, List list) {
        this.kind = 8;
        this.target = splitListenerWrapper;
        this.argument = list;
    }

    public DeferredCall(SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper, WindowLayoutInfo windowLayoutInfo) {
        this.kind = 9;
        this.target = windowLayoutChangeCallbackWrapper;
        this.argument = windowLayoutInfo;
    }

    public DeferredCall(RealBitmapReferenceCounter realBitmapReferenceCounter, Bitmap bitmap) {
        this.kind = 10;
        this.target = realBitmapReferenceCounter;
        this.argument = bitmap;
    }

    public DeferredCall(ExoPlayerImpl exoPlayerImpl, ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        this.kind = 11;
        this.target = exoPlayerImpl;
        this.argument = playbackInfoUpdate;
    }

    public DeferredCall(ExoPlayerImplInternal exoPlayerImplInternal, PlayerMessage playerMessage) {
        this.kind = 12;
        this.target = exoPlayerImplInternal;
        this.argument = playerMessage;
    }

    /**
     * An Exception gives kind 14 and a String gives kind 13. run() casts the argument back to the
     * same type, so the two numbers cannot be swapped without also swapping the cases.
     */
    public DeferredCall(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc) {
        this.kind = 14;
        this.target = eventDispatcher;
        this.argument = exc;
    }

    public DeferredCall(AudioRendererEventListener.EventDispatcher eventDispatcher, String str) {
        this.kind = 13;
        this.target = eventDispatcher;
        this.argument = str;
    }

    public DeferredCall(AsynchronousMediaCodecCallback asynchronousMediaCodecCallback, Runnable runnable) {
        this.kind = 15;
        this.target = asynchronousMediaCodecCallback;
        this.argument = runnable;
    }

    public DeferredCall(DownloadHelper downloadHelper, DownloadHelper.Callback callback) {
        this.kind = 17;
        this.target = downloadHelper;
        this.argument = callback;
    }

    /**
     * An IOException gives kind 16, while the DownloadHelper.Callback overload gives kind 17. Both
     * share a DownloadHelper target, so the argument's static type alone picks the static method.
     */
    public DeferredCall(DownloadHelper downloadHelper, IOException ioException) {
        this.kind = 16;
        this.target = downloadHelper;
        this.argument = ioException;
    }

    public DeferredCall(DownloadService.DownloadManagerHelper downloadManagerHelper, DownloadService downloadService) {
        this.kind = 18;
        this.target = downloadManagerHelper;
        this.argument = downloadService;
    }

    public DeferredCall(ProgressiveMediaPeriod progressiveMediaPeriod, SeekMap seekMap) {
        this.kind = 19;
        this.target = progressiveMediaPeriod;
        this.argument = seekMap;
    }

    public DeferredCall(AdsMediaSource.AdPrepareListener adPrepareListener, MediaSource.MediaPeriodId mediaPeriodId) {
        this.kind = 20;
        this.target = adPrepareListener;
        this.argument = mediaPeriodId;
    }

    public DeferredCall(AdsMediaSource.ComponentListener componentListener, AdPlaybackState adPlaybackState) {
        this.kind = 21;
        this.target = componentListener;
        this.argument = adPlaybackState;
    }

    public DeferredCall(DefaultHlsPlaylistTracker.MediaPlaylistBundle mediaPlaylistBundle, Uri uri) {
        this.kind = 22;
        this.target = mediaPlaylistBundle;
        this.argument = uri;
    }

    public DeferredCall(SphericalGLSurfaceView sphericalGLSurfaceView, SurfaceTexture surfaceTexture) {
        this.kind = 23;
        this.target = sphericalGLSurfaceView;
        this.argument = surfaceTexture;
    }

    public DeferredCall(DefaultBandwidthMeter.ConnectivityActionReceiver connectivityActionReceiver, DefaultBandwidthMeter defaultBandwidthMeter) {
        this.kind = 24;
        this.target = connectivityActionReceiver;
        this.argument = defaultBandwidthMeter;
    }

    /**
     * A Surface gives kind 25 and a String gives kind 26. Kind 26 has no explicit case and is
     * reached only through the default branch.
     */
    public DeferredCall(VideoRendererEventListener.EventDispatcher eventDispatcher, Surface surface) {
        this.kind = 25;
        this.target = eventDispatcher;
        this.argument = surface;
    }

    public DeferredCall(VideoRendererEventListener.EventDispatcher eventDispatcher, String str) {
        this.kind = 26;
        this.target = eventDispatcher;
        this.argument = str;
    }

    /**
     * Kind 5 is the only case whose target is a String. run() passes this string, not a policy
     * object, as the first argument of the FragmentStrictMode call.
     */
    public DeferredCall(String str, Violation violation) {
        this.kind = 5;
        this.target = str;
        this.argument = violation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument back to the types its constructor accepted and makes
        // one static call with them in that order. A type mismatch would throw ClassCastException
        // before the call is made. Because kind is final and set only by the constructors, every
        // value that reaches here lies between 0 and 26.
        switch (this.kind) {
            case 0:
                // The called methods return nothing to run(), and any exception they throw
                // propagates out of run() to whatever invoked it.
                AppLocalesStorageHelper.SerialExecutor.a((AppLocalesStorageHelper.SerialExecutor) this.target, (Runnable) this.argument);
                return;
            case 1:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 2:
                LocationManagerCompat.LocationListenerTransport.c((LocationManagerCompat.LocationListenerTransport) this.target, (List) this.argument);
                return;
            case 3:
                LocationManagerCompat.LocationListenerTransport.f((LocationManagerCompat.LocationListenerTransport) this.target, (Location) this.argument);
                return;
            case 4:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 5:
                FragmentStrictMode.b((String) this.target, (Violation) this.argument);
                return;
            case 6:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 7:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 8:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                return;
            case 9:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            case 10:
                RealBitmapReferenceCounter.a((RealBitmapReferenceCounter) this.target, (Bitmap) this.argument);
                return;
            case 11:
                ExoPlayerImpl.r((ExoPlayerImpl) this.target, (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument);
                return;
            case 12:
                ExoPlayerImplInternal.b((ExoPlayerImplInternal) this.target, (PlayerMessage) this.argument);
                return;
            case 13:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 14:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            case 15:
                AsynchronousMediaCodecCallback.a((AsynchronousMediaCodecCallback) this.target, (Runnable) this.argument);
                return;
            case 16:
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                return;
            case 17:
                DownloadHelper.f((DownloadHelper) this.target, (DownloadHelper.Callback) this.argument);
                return;
            case 18:
                DownloadService.DownloadManagerHelper.a((DownloadService.DownloadManagerHelper) this.target, (DownloadService) this.argument);
                return;
            case 19:
                ProgressiveMediaPeriod.b((ProgressiveMediaPeriod) this.target, (SeekMap) this.argument);
                return;
            case 20:
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) this.target, (MediaSource.MediaPeriodId) this.argument);
                return;
            case 21:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) this.target, (AdPlaybackState) this.argument);
                return;
            case 22:
                DefaultHlsPlaylistTracker.MediaPlaylistBundle.a((DefaultHlsPlaylistTracker.MediaPlaylistBundle) this.target, (Uri) this.argument);
                return;
            case 23:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 24:
                DefaultBandwidthMeter.ConnectivityActionReceiver.a((DefaultBandwidthMeter.ConnectivityActionReceiver) this.target, (DefaultBandwidthMeter) this.argument);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) this.target, (Surface) this.argument);
                return;
            // The default branch handles kind 26, the only number left after the explicit cases,
            // since no constructor sets any other value.
            default:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
        }
    }
}
