/*
 * Carries one event time and one set of decoder counters into a ListenerSet event. Each analytics
 * listener then receives both through one of four static DefaultAnalyticsCollector methods. The
 * listener set calls invoke once per listener, passing that listener, and the code chosen at
 * construction decides which method gets it. Codes 0, 1 and 2 pick v, Y and k, and any other code
 * picks i.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class DecoderCountersEventListener implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;
    public final int kind;
    /**
     * Every branch casts the argument to AnalyticsListener, so the set this event is sent through
     * must hold only such listeners. The same event time and counters objects reach every
     * listener.
     */
    @Override public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DecoderCounters counters = this.counters;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v(this.eventTime, counters, listener);
                break;
            }
            case 1: {
                DecoderCounters counters2 = this.counters;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Y(this.eventTime, counters2, listener2);
                break;
            }
            case 2: {
                DecoderCounters counters3 = this.counters;
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.k(this.eventTime, counters3, listener3);
                break;
            }
            default: {
                DecoderCounters counters4 = this.counters;
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.i(this.eventTime, counters4, listener4);
                break;
            }
        }
    }
    /**
     * Stores references, not copies, so changes made to the counters after construction and before
     * dispatch are what listeners see.
     */
    public DecoderCountersEventListener(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }
}
