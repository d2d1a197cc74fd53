/*
 * Packs an analytics event time and an exception with a variant number, so that one
 * ListenerSet.Event can carry any of four static DefaultAnalyticsCollector callbacks. When the
 * listener set fires it, invoke casts each listener to AnalyticsListener and forwards the stored
 * pair to the callback that the variant picks.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsExceptionEvent implements ListenerSet.Event {
    /**
     * Picks the callback: 0, 1 and 2 each have their own case, and every other value, negative
     * ones included, falls to the last.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsExceptionEvent(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast expects only AnalyticsListener objects; any other listener type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.C(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.exception, (AnalyticsListener) obj);
                return;
        }
    }
}
