/*
 * Packages an event time, an index and a boolean so that a ListenerSet can deliver the same event
 * to each AnalyticsListener it holds. invoke casts the listener and passes all three stored values
 * to one of three static DefaultAnalyticsCollector methods, chosen by mode.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final boolean flag;

    /**
     * Parameter order is eventTime, index, mode, flag. It differs from the three-argument
     * constructor, so callers must not assume the two line up.
     */
    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, int index, int mode, boolean flag) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.flag = flag;
        this.index = index;
    }

    /**
     * Shortcut that fixes mode at 1, so invoke always routes to DefaultAnalyticsCollector.i0.
     */
    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime, int index, boolean flag) {
        this.mode = 1;
        this.eventTime = eventTime;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int currentIndex = this.index;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n0(this.eventTime, currentIndex, this.flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.i0(this.eventTime, this.index, this.flag, (AnalyticsListener) obj);
                return;
            // Every mode other than 0 and 1 ends here, including negative values.
            default:
                int fallbackIndex = this.index;
                AnalyticsListener fallbackListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.G(this.eventTime, fallbackIndex, this.flag, fallbackListener);
                return;
        }
    }
}
