/*
 * Carries an analytics event time and a MediaMetadata into a ListenerSet event, so each
 * AnalyticsListener in the set receives them when the set dispatches. The kind number, fixed at
 * construction, picks which of two DefaultAnalyticsCollector static methods each listener is
 * handed to.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 takes the first branch; any other value, such as 1 or -1, takes the default. The
        // listener argument is cast, so an object that is not an AnalyticsListener throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                MediaMetadata mediaMetadata = this.metadata;
                DefaultAnalyticsCollector.B(this.eventTime, mediaMetadata, (AnalyticsListener) obj);
                return;
            default:
                MediaMetadata mediaMetadata2 = this.metadata;
                DefaultAnalyticsCollector.o(this.eventTime, mediaMetadata2, (AnalyticsListener) obj);
                return;
        }
    }
}
