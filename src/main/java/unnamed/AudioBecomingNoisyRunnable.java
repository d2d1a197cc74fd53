/*
 * Packs a call on an AudioBecomingNoisyManager into a Runnable, so it can be passed to any API
 * that accepts one. The manager is fixed at construction, and kind picks which of two static
 * methods receives it.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

// Static lambda from AudioBecomingNoisyManager
public final class AudioBecomingNoisyRunnable implements Runnable {
    public final int kind;
    public final AudioBecomingNoisyManager audioBecomingNoisyManager;
    
    public AudioBecomingNoisyRunnable(final AudioBecomingNoisyManager audioBecomingNoisyManager, final int kind) {
        this.kind = kind;
        this.audioBecomingNoisyManager = audioBecomingNoisyManager;
    }
    
    @Override
    public final void run() {
        // Kind 0 runs a. Every other value reaches the default branch and runs b. Java matches
        // case labels by value, so it does not matter that the default label comes first.
        switch (this.kind) {
            default: {
                AudioBecomingNoisyManager.b(this.audioBecomingNoisyManager);
                break;
            }
            case 0: {
                AudioBecomingNoisyManager.a(this.audioBecomingNoisyManager);
                break;
            }
        }
    }
}
