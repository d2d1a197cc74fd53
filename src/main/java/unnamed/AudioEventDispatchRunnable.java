/*
 * Defers one of two dispatcher calls, each given the same decoder counters, so that the call can
 * be posted as a Runnable. Kind 0 runs c and any other kind runs d.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventDispatchRunnable implements Runnable {
	// selects which dispatcher event run sends
	public final int kind;
	public final AudioRendererEventListener.EventDispatcher dispatcher;
	public final DecoderCounters counters;

	public AudioEventDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
		kind = i;
		this.dispatcher = eventDispatcher;
		this.counters = decoderCounters;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				AudioRendererEventListener.EventDispatcher.c(dispatcher, counters);
				return;
			// Any kind other than 0 lands here, so an unexpected value still dispatches instead of
			// failing.
			default:
				AudioRendererEventListener.EventDispatcher.d(dispatcher, counters);
				return;
		}
	}
}
