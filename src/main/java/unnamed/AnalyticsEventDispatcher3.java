/*
 * Adapts a captured event time and string into a callback that ListenerSet can deliver to each of
 * its listeners. Each listener is cast to AnalyticsListener and handed, with the two captured
 * values, to one of two static handlers chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final String value;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, String value, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int variant = this.variant;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String value = this.value;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.m(eventTime, value, analyticsListener);
                return;
            // Every variant other than 0 lands here, so an unexpected value does not fail but
            // reuses this handler.
            default:
                DefaultAnalyticsCollector.o0(eventTime, value, analyticsListener);
                return;
        }
    }
}
