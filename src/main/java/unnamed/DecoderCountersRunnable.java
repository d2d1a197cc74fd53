/*
 * Packages a dispatcher and a set of decoder counters as a Runnable, so reporting the counters
 * happens whenever the Runnable is run rather than at construction. The variant chooses between
 * two static dispatch helpers.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Two Runnables that pass the captured DecoderCounters to a video renderer event dispatcher. */
public final class DecoderCountersRunnable implements Runnable {

    public final int variant;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Both cases receive the same two objects. Only 0 selects e, and every other variant
        // selects d. The fields are read when run executes, and running the same instance again
        // repeats the dispatch.
        switch (this.variant) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
