/*
 * Packages a decoder name and two long timing values with an audio or video renderer event
 * dispatcher, so the report can be made later, when run is called.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatcherRunnable implements Runnable {
    // 0 dispatches to the audio listener, otherwise to the video listener
    public final int variant;
    /**
     * Typed as Object so one class serves both dispatcher kinds; run casts it according to
     * variant, so a mismatched pair throws ClassCastException.
     */
    public final Object dispatcher;
    public final String decoderName;
    public final long initializedTimestamp;
    public final long initializedDuration;

    /**
     * Parameter order differs from field order: the first long becomes initializedTimestamp and
     * the second long becomes initializedDuration.
     */
    public EventDispatcherRunnable(long j, String str, int i, long j2, Object eventDispatcher) {
        this.variant = i;
        this.dispatcher = eventDispatcher;
        this.decoderName = str;
        this.initializedTimestamp = j;
        this.initializedDuration = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioRendererEventListener.EventDispatcher.m((AudioRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.initializedTimestamp, this.initializedDuration);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.dispatcher, this.decoderName, this.initializedTimestamp, this.initializedDuration);
                return;
        }
    }
}
