/*
 * Wraps an event time and an audio track configuration as a ListenerSet.Event, so the pair can be
 * stored now and handed to every listener later. The variant chosen at construction fixes which of
 * two static DefaultAnalyticsCollector methods receives the stored values together with each
 * listener passed to invoke.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsListenerEvent implements ListenerSet.Event {
    // selects which call invoke() forwards to
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsListenerEvent(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        int variant = this.variant;
        AudioSink.AudioTrackConfig audioTrackConfig = this.audioTrackConfig;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // Only 0 selects K; every other variant, including negatives, falls to X, so no variant
        // value throws here.
        switch (variant) {
            case 0:
                DefaultAnalyticsCollector.K(eventTime, audioTrackConfig, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.X(eventTime, audioTrackConfig, (AnalyticsListener) listener);
                return;
        }
    }
}
