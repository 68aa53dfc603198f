/*
 * Delivers an event time and an Exception to listeners. They go, with the listener, to
 * AnalyticsCollector.s for kind 0 and to AnalyticsCollector.f for any other kind.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public ExceptionEvent(AnalyticsListener.EventTime eventTime, Exception error, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.error = error;
    }

    /**
     * The exception is forwarded as stored, with no null check in this class, so a null error
     * reaches the collector method as null.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.s(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.f(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
