/*
 * Delivers one media load event to an analytics listener, carrying the event time and load data
 * captured at construction so the same event can be handed to each listener the ListenerSet holds.
 * The selector picks which of two collector callbacks forwards it.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEventDispatcher implements ListenerSet.Event {
    public final int selector;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventDispatcher(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i11) {
        this.selector = i11;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.selector) {
            // Selector 0 forwards through DefaultAnalyticsCollector.I and any other value through
            // q0; the argument must be an AnalyticsListener or the cast throws.
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
