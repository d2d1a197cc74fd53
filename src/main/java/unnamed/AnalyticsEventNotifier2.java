/*
 * Packs an event time, a session id string and two long values into one ListenerSet.Event, so a
 * listener set can deliver them to each AnalyticsListener it holds. Kind picks which
 * DefaultAnalyticsCollector static handler receives them.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime time;
    public final String sessionId;
    public final long position;
    public final long duration;

    /**
     * The kind is the last constructor parameter even though it is the first field set.
     */
    public AnalyticsEventNotifier2(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.time = eventTime;
        this.sessionId = str;
        this.position = j;
        this.duration = j2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 forwards to a0 and every other value to d. Both get the same four captured values
        // followed by the listener, and obj must be an AnalyticsListener or the cast throws.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.time, this.sessionId, this.position, this.duration, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.d(this.time, this.sessionId, this.position, this.duration, (AnalyticsListener) obj);
                return;
        }
    }
}
