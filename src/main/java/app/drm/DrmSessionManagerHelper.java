/*
 * Prepare and release hooks for a DrmSessionManager; both bodies are empty and change nothing.
 */
package app.drm;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionManagerHelper {

    public static void prepareManager(DrmSessionManager manager) {

    }

    public static void releaseManager(DrmSessionManager manager) {

    }
}
