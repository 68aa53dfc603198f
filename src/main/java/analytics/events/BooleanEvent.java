/*
 * Packs an event time and a boolean into a ListenerSet event. The kind picks one of four
 * AnalyticsCollector static methods, which receives the pair together with the listener handed to
 * invoke. All fields are final, so one instance can be invoked for any number of listeners with
 * identical arguments.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public BooleanEvent(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    /**
     * Kinds 0, 1 and 2 each have their own target, and kind 3 or any other value goes to
     * AnalyticsCollector.v. The listener is cast to AnalyticsListener, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.a(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.Y(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            case 2:
                AnalyticsCollector.G(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.v(this.eventTime, this.flag, (AnalyticsListener) obj);
                return;
        }
    }
}
