/*
 * Delivers an event time and a String to listeners. Both, plus the listener, go to
 * AnalyticsCollector.H when kind is 0 and to AnalyticsCollector.e otherwise.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;

    public StringEvent(AnalyticsListener.EventTime eventTime, String text, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.text = text;
    }

    /**
     * The text is forwarded exactly as stored, with no null check in this class.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.H(this.eventTime, this.text, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.e(this.eventTime, this.text, (AnalyticsListener) obj);
                return;
        }
    }
}
