/*
 * Static hooks for six DRM session lifecycle events: acquired, keys loaded, keys restored, keys
 * removed, manager error and released. Each takes the listener, a window index and a media period
 * id. None of the bodies forwards anything to the listener, so the hooks can be called in any
 * order without side effects.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Empty default handlers for {@link DrmSessionEventListener} callbacks.
 */
public final class DrmSessionEventNotifier {

    public static void notifyDrmSessionAcquired(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyDrmKeysLoaded(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    public static void notifyDrmKeysRestored(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    public static void notifyDrmKeysRemoved(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    /**
     * Besides the usual window and period identifiers, this hook also accepts the error. Nothing
     * reads the error, so a null value is tolerated.
     */
    public static void notifyDrmSessionManagerError(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {

    }

    public static void notifyDrmSessionReleased(
            DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

}
