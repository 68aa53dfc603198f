/*
 * Static default bodies for track selection callbacks, each taking the selection first.
 */
package app.trackselect;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionCallbacks {

    public static void onSelectionStart(ExoTrackSelection sel) {
    }

    public static void onSelectionStop(ExoTrackSelection sel) {
    }

    public static void onSelectionUpdate(ExoTrackSelection sel, boolean flag) {
    }

    /**
     * Returns false for any input, null chunk or list included, as none of them is read.
     */
    public static boolean onChunkEvaluate(ExoTrackSelection sel, long position, Chunk chunk, List chunks) {
        return false;
    }
}
