/*
 * Carries an event time and a MediaLoadData to listeners. They go, with the listener, to
 * AnalyticsCollector.I for kind 0 and to AnalyticsCollector.d for every other kind.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    /**
     * The listener is cast to AnalyticsListener before either call. Kind 1, or any nonzero value,
     * selects d.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.I(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.d(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
