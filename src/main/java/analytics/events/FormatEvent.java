/*
 * Carries an event time and two payload objects to listeners for three AnalyticsCollector methods.
 * Kinds 0 and 1 pair a Format with a DecoderReuseEvaluation, while kind 2 pairs a TrackGroupArray
 * with a TrackSelectionArray. The payload fields are typed Object so one class can hold either
 * pairing, and invoke casts them back according to kind.
 */
package analytics.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FormatEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Holds the Format for kinds 0 and 1, or the TrackGroupArray for kind 2.
     */
    public final Object format;
    public final Object evaluation;

    /**
     * Only kinds 0 and 1 match the casts in invoke. Any other kind reaches the default branch,
     * which casts the Format to TrackGroupArray.
     */
    public FormatEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    /**
     * Fixes kind at 2, so this pairing always reaches the default branch of invoke.
     */
    public FormatEvent(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.format = trackGroupArray;
        this.evaluation = trackSelectionArray;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.M(this.eventTime, (Format) this.format, (DecoderReuseEvaluation) this.evaluation, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.N(this.eventTime, (Format) this.format, (DecoderReuseEvaluation) this.evaluation, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.g(this.eventTime, (TrackGroupArray) this.format, (TrackSelectionArray) this.evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
