/*
 * Holds an event time and one int for listener delivery, with kind choosing among six
 * AnalyticsCollector static methods that take the time, the int and the listener. The int is
 * passed unchanged, so its meaning depends on the chosen method.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public IntEvent(AnalyticsListener.EventTime eventTime, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    /**
     * Kinds 0 through 4 map one to one onto Z, R, u, b and Q, and kind 5 or any other value calls
     * AnalyticsCollector.B. For example, kind 3 with value 7 calls AnalyticsCollector.b(eventTime,
     * 7, listener).
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.Z(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.R(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                AnalyticsCollector.u(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 3:
                AnalyticsCollector.b(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 4:
                AnalyticsCollector.Q(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.B(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
