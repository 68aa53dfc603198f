/*
 * Guava Function over fragmented MP4 tracks. It holds an extractor and returns each input track
 * exactly as given.
 */
package app.mp4;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

import java.util.Objects;

public final class TrackMapper implements Function {
    public final FragmentedMp4Extractor extractor;

    public TrackMapper(FragmentedMp4Extractor extractor) {
        this.extractor = extractor;
    }

    /**
     * Returns the track unchanged; the extractor is only checked for null.
     */
    @Override
    public final Object apply(Object input) {
        FragmentedMp4Extractor extractor = this.extractor;
        // Input that is not a Track throws ClassCastException; a null input passes the cast and
        // comes back as null.
        Track track = (Track) input;
        Objects.requireNonNull(extractor);
        return track;
    }
}
