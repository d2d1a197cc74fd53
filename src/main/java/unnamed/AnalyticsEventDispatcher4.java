/*
 * Event for a media3 ListenerSet that captures an event time, an int and two long values. When the
 * set invokes it for each AnalyticsListener, it passes all of them to one of two static
 * DefaultAnalyticsCollector methods chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher4 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long firstTimeMs;
    public final long secondTimeMs;

    public AnalyticsEventDispatcher4(AnalyticsListener.EventTime eventTime, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.index = i;
        this.firstTimeMs = j;
        this.secondTimeMs = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 calls c and every other kind calls g0. The argument is cast to AnalyticsListener,
        // so any other object type throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.c(this.eventTime, this.index, this.firstTimeMs, this.secondTimeMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(this.eventTime, this.index, this.firstTimeMs, this.secondTimeMs, (AnalyticsListener) obj);
                return;
        }
    }
}
