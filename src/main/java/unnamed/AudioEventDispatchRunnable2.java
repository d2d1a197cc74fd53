/*
 * Packages an audio event dispatcher and an AudioTrackConfig into a Runnable, so the dispatch runs
 * later on whatever thread executes it. The id chooses between two static dispatcher entry points.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventDispatchRunnable2 implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;
    public final int id;

    public AudioEventDispatchRunnable2(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int id) {
        this.id = id;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override
    public final void run() {
        int id = this.id;
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        // Id 0 routes to j, and every other id, not just 1, routes to g. Both receive the same
        // dispatcher and config captured at construction.
        switch (id) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j(eventDispatcher, audioTrackConfig);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.g(eventDispatcher, audioTrackConfig);
                return;
        }
    }
}
