/*
 * Carries an analytics event time, a media format and a decoder reuse evaluation, so that a
 * listener set can later deliver them to each registered analytics listener. One class serves two
 * static handlers, and the integer passed last to the constructor picks between them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int classId;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.classId = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The listener set hands each listener over as a plain Object, and this cast expects every
        // registered listener to be an AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.classId) {
            case 0:
                DefaultAnalyticsCollector.x(this.eventTime, this.format, this.evaluation, analyticsListener);
                break;
            // Any selector other than 0, such as 1 or 7, reaches this second handler.
            default:
                DefaultAnalyticsCollector.l(this.eventTime, this.format, this.evaluation, analyticsListener);
                break;
        }
    }
}
