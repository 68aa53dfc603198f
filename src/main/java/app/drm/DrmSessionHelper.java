package app.drm;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionHelper {

    /**
     * Always returns false, whatever session is passed.
     */
    public static boolean isPlaceholderSession(DrmSession session) {
        return false;
    }

    /**
     * Acquires the target session before releasing the source session, unless both are the same.
     */
    public static void replaceSession(@Nullable DrmSession sourceSession, @Nullable DrmSession targetSession) {
        // Same instance, including both null, means nothing changes, so no acquire/release pair is
        // made.
        if (sourceSession == targetSession) {
            return;
        }

        // Acquiring first keeps a shared session's reference count above zero, so it is not torn
        // down between the two calls.
        if (targetSession != null) {
            targetSession.acquire(null);
        }

        if (sourceSession != null) {
            sourceSession.release(null);
        }
    }
}
