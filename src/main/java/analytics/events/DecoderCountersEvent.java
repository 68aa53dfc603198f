/*
 * Carries an event time and a DecoderCounters object to listeners, with kind selecting among four
 * AnalyticsCollector static methods that each receive the pair and the listener. The counters
 * reference is stored as given, so the state it holds when invoke runs is what the chosen method
 * sees.
 */
package analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderCountersEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    /**
     * Kinds 0 to 2 have their own targets, and 3 or any other value ends at AnalyticsCollector.h.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsCollector.c0(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 1:
                AnalyticsCollector.q(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            case 2:
                AnalyticsCollector.t(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
            default:
                AnalyticsCollector.h(this.eventTime, this.counters, (AnalyticsListener) obj);
                return;
        }
    }
}
