/*
 * Holds an event time, a boolean and an int for delivery to listeners. All three, plus the
 * listener, go to AnalyticsCollector.U when kind is 0 and to AnalyticsCollector.T otherwise.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int count;

    public BooleanIntEvent(AnalyticsListener.EventTime eventTime, boolean flag, int count, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.count = count;
    }

    /**
     * Every kind other than 0, including 1 and negative values, takes the default branch. A
     * listener that is not an AnalyticsListener fails the cast with ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.U(this.eventTime, this.flag, this.count, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.T(this.eventTime, this.flag, this.count, (AnalyticsListener) obj);
                return;
        }
    }
}
