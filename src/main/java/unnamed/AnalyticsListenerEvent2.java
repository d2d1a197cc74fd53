/*
 * Carries an analytics event time and a boolean so a ListenerSet can deliver them to each of its
 * listeners. Each time invoke is called, it casts the listener to AnalyticsListener and passes all
 * three values to one DefaultAnalyticsCollector helper. The integer fixed at construction picks
 * that helper.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsListenerEvent2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int classId;

    public AnalyticsListenerEvent2(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.classId = i;
        this.eventTime = eventTime;
        this.flag = z;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.classId;
        boolean z = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // If the set ever holds a listener that is not an AnalyticsListener, this cast throws
        // ClassCastException before any helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Ids 0, 1 and 2 each have their own helper. Any other value, including a negative one,
        // falls to the default branch rather than failing.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.F(eventTime, z, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.M(eventTime, z, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.t0(eventTime, z, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.U(eventTime, z, analyticsListener);
                return;
        }
    }
}
