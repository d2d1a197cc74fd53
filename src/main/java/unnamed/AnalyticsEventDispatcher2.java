/*
 * Packs an analytics event time and a millisecond value into a ListenerSet.Event, so one object
 * can later be delivered to listeners. When invoked, the kind field picks which static
 * DefaultAnalyticsCollector method receives the stored time, the stored value and the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * Values 0, 1 and 2 each have their own case; every other value, negatives included, falls to
     * the default branch.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final long timestampMs;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.timestampMs = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        long j = this.timestampMs;
        // The listener arrives as Object and is cast to AnalyticsListener; an object of another
        // type throws ClassCastException here.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.V(eventTime, j, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.k0(eventTime, j, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.j(eventTime, j, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.h(eventTime, j, (AnalyticsListener) obj);
                return;
        }
    }
}
