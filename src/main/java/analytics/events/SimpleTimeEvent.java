/*
 * Notifies listeners of events that carry only an event time, with kind selecting one of eight
 * AnalyticsCollector static methods that take the time and the listener. No payload is stored, so
 * the kind value alone tells one event from another.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class SimpleTimeEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public SimpleTimeEvent(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    /**
     * Kinds 0 to 6 map in order to X, y, o, L, E, K and x. Kind 7 and any value outside 0 to 6,
     * negative ones included, call AnalyticsCollector.A.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.X(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.y(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                AnalyticsCollector.o(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                AnalyticsCollector.L(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                AnalyticsCollector.E(this.eventTime, (AnalyticsListener) obj);
                return;
            case 5:
                AnalyticsCollector.K(this.eventTime, (AnalyticsListener) obj);
                return;
            case 6:
                AnalyticsCollector.x(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.A(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
