/*
 * Carries an event time, an int and a long to listeners, routing them to AnalyticsCollector.z or
 * AnalyticsCollector.P. The constructor overload chosen at the call site decides the route, not a
 * kind argument.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntLongEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long position;

    /**
     * Chosen when the int comes before the long in the call, as in (time, 2, 500L). It sets kind
     * 0, which routes to z.
     */
    public IntLongEvent(AnalyticsListener.EventTime eventTime, int index, long position) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.position = position;
    }

    /**
     * Chosen when the long comes first, as in (time, 500L, 2), and sets kind 1, routing to P with
     * the long ahead of the int. Two int literals match both overloads equally and fail to compile
     * as ambiguous.
     */
    public IntLongEvent(AnalyticsListener.EventTime eventTime, long position, int index) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.z(this.eventTime, this.index, this.position, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.P(this.eventTime, this.position, this.index, (AnalyticsListener) obj);
                return;
        }
    }
}
