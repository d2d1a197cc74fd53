/*
 * Delivers a preload exception to each listener that a ListenerSet notifies. It casts the listener
 * to PreloadManagerListener and hands both objects to one of two BasePreloadManager static methods
 * chosen by caseIndex.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadErrorEvent implements ListenerSet.Event {
    public final int caseIndex;
    public final PreloadException exception;

    public PreloadErrorEvent(PreloadException exception, int caseIndex) {
        this.caseIndex = caseIndex;
        this.exception = exception;
    }

    /**
     * Runs once per listener with the same exception object each time; a listener that is not a
     * PreloadManagerListener causes a ClassCastException.
     */
    @Override public final void invoke(Object listener) {
        int caseIndex = this.caseIndex;
        PreloadException preloadException = exception;
        PreloadManagerListener preloadManagerListener = (PreloadManagerListener) listener;
        // 0 selects BasePreloadManager.b, and any other value selects g.
        switch (caseIndex) {
            case 0:
                BasePreloadManager.b(preloadException,
                        preloadManagerListener);
                return;
            default:
                BasePreloadManager.g(preloadException,
                        preloadManagerListener);
                return;
        }
    }
}
