/*
 * Bundles an event time, an int and two longs for listener delivery. They go, with the listener,
 * to AnalyticsCollector.j for kind 0 and to AnalyticsCollector.b0 for any other kind.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntLongLongEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long positionUs;
    public final long durationUs;

    /**
     * The two long parameters sit side by side with the same type, so swapping them at a call site
     * still compiles and delivers them reversed.
     */
    public IntLongLongEvent(AnalyticsListener.EventTime eventTime, int index, long positionUs, long durationUs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.index = index;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.j(this.eventTime, this.index, this.positionUs, this.durationUs, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.b0(this.eventTime, this.index, this.positionUs, this.durationUs, (AnalyticsListener) obj);
                return;
        }
    }
}
