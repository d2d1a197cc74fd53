/*
 * Adapts a BasePreloadManager.MediaSourceHolder into a ListenerSet.Event so the same holder can be
 * delivered to each registered PreloadManagerListener. The listener arrives as Object and is cast
 * here. It is then passed with the holder to BasePreloadManager.f for variant 0 or d for any other
 * variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerEvent implements ListenerSet.Event {
    public final int variant;
    public final BasePreloadManager.MediaSourceHolder holder;

    public PreloadListenerEvent(BasePreloadManager.MediaSourceHolder mediaSourceHolder, int i) {
        this.variant = i;
        this.holder = mediaSourceHolder;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.variant;
        BasePreloadManager.MediaSourceHolder mediaSourceHolder = this.holder;
        // The cast runs before the switch, so an argument that is not a PreloadManagerListener
        // fails whatever the variant.
        PreloadManagerListener preloadManagerListener = (PreloadManagerListener) obj;
        switch (i) {
            case 0:
                BasePreloadManager.f(mediaSourceHolder, preloadManagerListener);
                break;
            default:
                BasePreloadManager.d(mediaSourceHolder, preloadManagerListener);
                break;
        }
    }
}
