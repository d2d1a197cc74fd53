/*
 * Adapts one playback-error event into a ListenerSet.Event. The constructor captures the event
 * time and the error, and invoke hands them, with the listener the set supplies, to one of two
 * static DefaultAnalyticsCollector helpers chosen by variant.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, PlaybackException error, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 0 goes to S, and every other value, negative ones included, falls to f. The
        // listener argument is cast unchecked, so anything that is not an AnalyticsListener throws
        // ClassCastException here.
        switch (variant) {
            case 0: {
                PlaybackException error = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.S(eventTime, error, analyticsListener);
                return;
            }
            default: {
                PlaybackException error = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f(eventTime, error, analyticsListener);
                return;
            }
        }
    }
}
