/*
 * Runnable that runs one of three static PreloadMediaSource steps on the stored source, chosen by
 * mode.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int mode;
    public final PreloadMediaSource source;

    public PreloadRunnable(PreloadMediaSource preloadMediaSource, int i) {
        this.mode = i;
        this.source = preloadMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 are explicit, and 2 or any other value runs the third step.
        switch (this.mode) {
            case 0:
                PreloadMediaSource.b(this.source);
                break;
            case 1:
                PreloadMediaSource.c(this.source);
                break;
            default:
                PreloadMediaSource.d(this.source);
                break;
        }
    }
}
