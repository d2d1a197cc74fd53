/*
 * Captures an audio renderer EventDispatcher and an Exception in a Runnable, so the error can be
 * reported later, on whichever thread runs it, through one of two static EventDispatcher methods
 * chosen by the constructor's kind.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorNotifier implements Runnable {
    public final int $kind;
    public final AudioRendererEventListener.EventDispatcher listener;
    public final Exception error;

    public AudioErrorNotifier(AudioRendererEventListener.EventDispatcher metadata, Exception exception, int kind) {
        super();
        this.$kind = kind;
        this.listener = metadata;
        this.error = exception;
    }

    @Override
    public final void run() {
        // Kind 0 calls h, and every other value calls l, each with the same two arguments.
        switch (this.$kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher.h(this.listener, this.error);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher.l(this.listener, this.error);
                return;
            }
        }
    }
}
