/*
 * Gathers twenty-one unrelated deferred actions into a single Runnable type so each can be passed
 * wherever a Runnable is expected. Each constructor overload accepts one target type and stamps a
 * distinct tag from 0 to 20; run switches on that tag, casts the target back to the type its
 * constructor took, and either calls a method on it or passes it to a static helper of a related
 * class. Adding a target means adding an overload, a new tag and a matching case together, or the
 * cast in run will not line up.
 */
package listeners;

import android.app.Activity;
import android.media.MediaCodec;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.UnusedAppRestrictionsBackportServiceConnection;
import androidx.core.location.LocationManagerCompat;
import androidx.core.view.ViewKt;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.pelribex.menu_tv.base.BaseActivity;
import com.pelribex.menu_tv.page.home.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action belonging to the target chosen by the constructor.
 */
public final class RunnableDispatch implements Runnable {
    /**
     * Always one of 0 to 20, set once by whichever constructor ran.
     */
    public final int type;
    /**
     * Declared as Object so one field can hold any of the targets; the tag records which type was
     * given.
     */
    public final Object target;

    public RunnableDispatch(ComponentActivity target) {
        this.type = 0;
        this.target = target;
    }

    public RunnableDispatch(ComponentDialog target) {
        this.type = 1;
        this.target = target;
    }

    public RunnableDispatch(OnBackPressedDispatcher target) {
        this.type = 2;
        this.target = target;
    }

    /**
     * Java picks the most specific overload at compile time, so a reference typed as
     * ComponentActivity takes tag 0; tag 3 applies only when no narrower overload accepts the
     * argument's static type.
     */
    public RunnableDispatch(Activity target) {
        this.type = 3;
        this.target = target;
    }

    public RunnableDispatch(UnusedAppRestrictionsBackportServiceConnection target) {
        this.type = 4;
        this.target = target;
    }

    public RunnableDispatch(LocationManagerCompat.CancellableLocationListener target) {
        this.type = 5;
        this.target = target;
    }

    /**
     * Tag 6 stores a Kotlin Function0, which run hands to ViewKt.a rather than invoking it here.
     */
    public RunnableDispatch(Function0 target) {
        this.type = 6;
        this.target = target;
    }

    /**
     * Likewise, DefaultTimeBar, StyledPlayerControlView and SphericalGLSurfaceView references
     * select their own overloads, so tag 7 covers other views.
     */
    public RunnableDispatch(View target) {
        this.type = 7;
        this.target = target;
    }

    public RunnableDispatch(ProcessLifecycleOwner target) {
        this.type = 8;
        this.target = target;
    }

    public RunnableDispatch(StreamVolumeManager target) {
        this.type = 9;
        this.target = target;
    }

    public RunnableDispatch(DefaultDrmSession target) {
        this.type = 10;
        this.target = target;
    }

    /**
     * Tag 11 makes run call start on the codec directly, which MediaCodec only allows once the
     * codec is configured; otherwise start throws IllegalStateException.
     */
    public RunnableDispatch(MediaCodec target) {
        this.type = 11;
        this.target = target;
    }

    public RunnableDispatch(DownloadHelper target) {
        this.type = 12;
        this.target = target;
    }

    public RunnableDispatch(DownloadService.ForegroundNotificationUpdater target) {
        this.type = 13;
        this.target = target;
    }

    public RunnableDispatch(HlsSampleStreamWrapper.Callback target) {
        this.type = 14;
        this.target = target;
    }

    public RunnableDispatch(SsMediaSource target) {
        this.type = 15;
        this.target = target;
    }

    public RunnableDispatch(DefaultTimeBar target) {
        this.type = 16;
        this.target = target;
    }

    public RunnableDispatch(StyledPlayerControlView target) {
        this.type = 17;
        this.target = target;
    }

    public RunnableDispatch(SphericalGLSurfaceView target) {
        this.type = 18;
        this.target = target;
    }

    public RunnableDispatch(BaseActivity target) {
        this.type = 19;
        this.target = target;
    }

    public RunnableDispatch(HomeActivity target) {
        this.type = 20;
        this.target = target;
    }

    @Override
    public final void run() {
        // Tags 0, 2, 4, 11 and 14 call an instance method on the target; every other tag passes
        // the target to a static method instead.
        switch (type) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                break;
            case 1:
                ComponentDialog.a((ComponentDialog) target);
                break;
            case 2:
                ((OnBackPressedDispatcher) target).onBackPressed();
                break;
            case 3:
                ActivityCompat.a((Activity) target);
                break;
            case 4:
                ((UnusedAppRestrictionsBackportServiceConnection) target).disconnectFromService();
                break;
            case 5:
                LocationManagerCompat.CancellableLocationListener.b((LocationManagerCompat.CancellableLocationListener) target);
                break;
            case 6:
                ViewKt.a((Function0) target);
                break;
            case 7:
                WindowInsetsControllerCompat.Impl20.a((View) target);
                break;
            case 8:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                break;
            case 9:
                StreamVolumeManager.VolumeChangeReceiver.a((StreamVolumeManager) target);
                break;
            case 10:
                // The target is the DRM session, but the helper that receives it is on the
                // manager's reference-count listener class.
                DefaultDrmSessionManager.ReferenceCountListenerImpl.a((DefaultDrmSession) target);
                break;
            case 11:
                ((MediaCodec) target).start();
                break;
            case 12:
                DownloadHelper.b((DownloadHelper) target);
                break;
            case 13:
                DownloadService.ForegroundNotificationUpdater.a((DownloadService.ForegroundNotificationUpdater) target);
                break;
            case 14:
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                break;
            case 15:
                SsMediaSource.j((SsMediaSource) target);
                break;
            case 16:
                DefaultTimeBar.a((DefaultTimeBar) target);
                break;
            case 17:
                StyledPlayerControlView.b((StyledPlayerControlView) target);
                break;
            case 18:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target);
                break;
            case 19:
                // Tags 19 and 20 target the app's own activities, again through static helpers
                // that take the activity as their argument.
                BaseActivity.runPostedAction((BaseActivity) target);
                break;
            // Reached only by tag 20, since tags 0 to 19 each have their own case, so the
            // HomeActivity cast matches.
            default:
                HomeActivity.notifyAdaptersChanged((HomeActivity) target);
                break;
        }
    }
}
