/*
 * Packages a BasePreloadManager, a MediaSource and a Predicate into a Runnable, so that one of two
 * static BasePreloadManager steps runs whenever the task is run.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

import com.google.common.base.Predicate;

public final class BasePreloadManagerTask implements Runnable {
    // Selects which preload manager step runs.
    public final int variant;
    public final BasePreloadManager manager;
    public final MediaSource mediaSource;
    public final Predicate predicate;

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        Predicate predicate = this.predicate;
        MediaSource mediaSource = this.mediaSource;
        BasePreloadManager basePreloadManager = this.manager;
        // Variant 0 calls a, and every other value, such as 1 or -1, calls h. Both receive the
        // same three fields in the same order, and run returns nothing.
        switch (variant) {
            case 0:
                BasePreloadManager.a(basePreloadManager, mediaSource, predicate);
                return;
            default:
                BasePreloadManager.h(basePreloadManager, mediaSource, predicate);
                return;
        }
    }

    /**
     * The variant is stored without any check, so an out-of-range value still runs the h step
     * rather than failing.
     */
    public BasePreloadManagerTask(BasePreloadManager basePreloadManager, MediaSource mediaSource, Predicate predicate, int variant) {
        this.variant = variant;
        this.manager = basePreloadManager;
        this.mediaSource = mediaSource;
        this.predicate = predicate;
    }
}
