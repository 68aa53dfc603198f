/*
 * Carries an event time, a String and a long to listeners. They go, with the listener, to
 * AnalyticsCollector.W for kind 0 and to AnalyticsCollector.l for every other kind.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringLongEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;
    public final long timestamp;

    public StringLongEvent(AnalyticsListener.EventTime eventTime, String text, long timestamp, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.text = text;
        this.timestamp = timestamp;
    }

    /**
     * The text and the long reach the target after the event time, in the order they were given to
     * the constructor.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.W(this.eventTime, this.text, this.timestamp, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.l(this.eventTime, this.text, this.timestamp, (AnalyticsListener) obj);
                return;
        }
    }
}
