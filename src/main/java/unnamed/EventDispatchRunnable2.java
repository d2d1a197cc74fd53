/*
 * Defers a call that needs a target object and a long until the Runnable runs, choosing by variant
 * between AudioRendererEventListener.EventDispatcher.f and PreloadMediaSource.e.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class EventDispatchRunnable2 implements Runnable {
    public final int variant;
    /**
     * Captured at construction, so run passes the value as it was when the task was created.
     */
    public final long value;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        long value = this.value;
        Object target = this.target;
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f((AudioRendererEventListener.EventDispatcher) target, value);
                return;
            default:
                PreloadMediaSource.e((PreloadMediaSource) target, value);
                return;
        }
    }

    /**
     * target is untyped. It must be an EventDispatcher when i is 0 and a PreloadMediaSource
     * otherwise, or run throws ClassCastException.
     */
    public EventDispatchRunnable2(Object target, long value, int i) {
        this.variant = i;
        this.target = target;
        this.value = value;
    }
}
