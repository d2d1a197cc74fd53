/*
 * Packages one media load event, made of its EventTime, LoadEventInfo and MediaLoadData, as a
 * ListenerSet.Event so the same captured data can be delivered to each AnalyticsListener the event
 * is invoked with. invoke() casts the listener and passes it, after the three captured values, to
 * DefaultAnalyticsCollector.t for kind 0 or DefaultAnalyticsCollector.Z for any other kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventNotifier implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    /**
     * kind is the last constructor argument. The three event values are stored once and reused on
     * every invoke(), so one instance may be invoked many times with the same data.
     */
    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                LoadEventInfo loadEventInfo = this.loadEventInfo;
                MediaLoadData mediaLoadData = this.mediaLoadData;
                // The listener arrives as Object, and a listener that is not an AnalyticsListener
                // throws ClassCastException before the collector is called.
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.t(eventTime, loadEventInfo, mediaLoadData, analyticsListener);
                return;
            // Every kind other than 0 takes this branch, which reads the same three fields as case
            // 0 and differs only in the collector method it calls.
            default:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                LoadEventInfo loadEventInfo2 = this.loadEventInfo;
                MediaLoadData mediaLoadData2 = this.mediaLoadData;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.Z(eventTime2, loadEventInfo2, mediaLoadData2, analyticsListener2);
                return;
        }
    }
}
