/*
 * Wraps an analytics event time and an int into a ListenerSet event, so one class can serve seven
 * DefaultAnalyticsCollector callbacks. When the set delivers the event, kind picks the static
 * helper that receives the stored values and the listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch3 implements ListenerSet.Event {
    /**
     * kind selects the branch in invoke. Values 0 to 5 each have their own helper, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int kind;
    public final int index;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * Parameter order differs from field order: the second parameter becomes index and the third
     * becomes kind. So new AnalyticsEventDispatch3(t, 2, 5) stores index 2 and dispatches through
     * case 5.
     */
    public AnalyticsEventDispatch3(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.E(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.J(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.h0(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.s(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.e(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.T(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.r0(this.eventTime, this.index, (AnalyticsListener) obj);
                return;
        }
    }
}
