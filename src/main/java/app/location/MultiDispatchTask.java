/*
 * Holds a target, a payload and an argument for a later three-parameter static call on the
 * target's class. There are eleven constructors, one per pairing of types. They span location
 * status transports, emoji loading, media period queues, renderer and DRM event dispatchers, ad
 * preparation and Retrofit callbacks, and each fixes a kind tag from 0 to 10. run switches on that
 * tag and casts all three fields back to the types the matching constructor accepted. Because
 * every field is final and set once, the tag and the field types cannot drift apart.
 */
package app.location;

import android.location.GnssStatus;

import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaPeriodQueue;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;
import retrofit2.Response;

public final class MultiDispatchTask implements Runnable {
    /**
     * Tag from 0 to 10, chosen by the constructor overload. It alone decides which casts and which
     * call run performs.
     */
    public final int kind;
    /**
     * Object whose class provides the static method. It is stored as Object so that a single task
     * type can serve every pairing.
     */
    public final Object target;
    /**
     * Second parameter of the dispatched call. Depending on kind, it is an Executor, a callback, a
     * list builder, a Format, a listener, a period id or a Retrofit Callback.
     */
    public final Object payload;
    /**
     * Third parameter, such as a status snapshot, an executor, a decoder reuse evaluation, an
     * exception, load data or a Response. No constructor checks it, so a null value reaches the
     * call unchanged.
     */
    public final Object argument;

    public MultiDispatchTask(LocationManagerCompat.GpsStatusTransport target, Executor payload, GnssStatusCompat argument) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public MultiDispatchTask(LocationManagerCompat.PreRGnssStatusTransport target, Executor payload, GnssStatus argument) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Kind 2 is the one pairing whose third value is a ThreadPoolExecutor rather than event data.
     */
    public MultiDispatchTask(EmojiCompatInitializer.BackgroundDefaultLoader target, EmojiCompat.MetadataRepoLoaderCallback
            payload, ThreadPoolExecutor argument) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public MultiDispatchTask(MediaPeriodQueue target, ImmutableList.Builder payload, MediaSource.MediaPeriodId argument) {
        this.kind = 3;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Uses the same payload and argument types as the kind 8 constructor; only the dispatcher type
     * of the target separates audio from video.
     */
    public MultiDispatchTask(AudioRendererEventListener.EventDispatcher target, Format payload, DecoderReuseEvaluation argument) {
        this.kind = 4;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Kind 5 keeps the exception as given; it is neither wrapped nor checked before the DRM
     * dispatcher call.
     */
    public MultiDispatchTask(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener payload,
                      Exception argument) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public MultiDispatchTask(MediaSourceEventListener.EventDispatcher target, MediaSourceEventListener payload, MediaLoadData argument) {
        this.kind = 6;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Kind 7 stores the period id as the payload and the IOException as the argument, which is the
     * order the run branch casts them in.
     */
    public MultiDispatchTask(AdsMediaSource.AdPrepareListener target, MediaSource.MediaPeriodId payload, IOException argument) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public MultiDispatchTask(VideoRendererEventListener.EventDispatcher target, Format payload, DecoderReuseEvaluation argument) {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Kinds 9 and 10 share their target and callback types and differ only in the last parameter
     * type. A Throwable selects this overload at compile time.
     */
    public MultiDispatchTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 target, Callback payload,
                      Throwable argument) {
        this.kind = 9;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * A Response selects kind 10 instead. A bare null last argument would be ambiguous between the
     * two overloads and would not compile.
     */
    public MultiDispatchTask(DefaultCallAdapterFactory$ExecutorCallbackCall$1 target, Callback payload,
                      Response argument) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts with the types its constructor took. For example, a task built from a
        // MediaPeriodQueue has kind 3 and reaches case 3, where the payload is cast to a Builder
        // and the argument to a MediaPeriodId.
        switch (this.kind) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.b((LocationManagerCompat.GpsStatusTransport) this.target, (Executor) this.payload, (GnssStatusCompat) this.argument);
                return;
            case 1:
                LocationManagerCompat.PreRGnssStatusTransport.b((LocationManagerCompat.PreRGnssStatusTransport) this.target, (Executor) this.payload, (GnssStatus) this.argument);
                return;
            case 2:
                EmojiCompatInitializer.BackgroundDefaultLoader.a((EmojiCompatInitializer.BackgroundDefaultLoader) this.target, (EmojiCompat.MetadataRepoLoaderCallback) this.payload, (ThreadPoolExecutor) this.argument);
                return;
            case 3:
                MediaPeriodQueue.a((MediaPeriodQueue) this.target, (ImmutableList.Builder) this.payload, (MediaSource.MediaPeriodId) this.argument);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.payload, (DecoderReuseEvaluation) this.argument);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.payload, (Exception) this.argument);
                return;
            case 6:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.payload, (MediaLoadData) this.argument);
                return;
            case 7:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) this.target, (MediaSource.MediaPeriodId) this.payload, (IOException) this.argument);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) this.target, (Format) this.payload, (DecoderReuseEvaluation) this.argument);
                return;
            case 9:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a((DefaultCallAdapterFactory$ExecutorCallbackCall$1) this.target, (Callback) this.payload, (Throwable) this.argument);
                return;
        }
        // Only kind 10, from the Response constructor, falls through to here; kind 9 has already
        // returned.
        DefaultCallAdapterFactory$ExecutorCallbackCall$1.b((DefaultCallAdapterFactory$ExecutorCallbackCall$1) this.target, (Callback) this.payload, (Response) this.argument);
    }
}
