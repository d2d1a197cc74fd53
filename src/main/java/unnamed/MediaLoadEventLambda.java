/*
 * Adapts a media load event dispatch into a media3 Consumer. The dispatcher, load info and media
 * data are captured once. Each accept() call receives one MediaSourceEventListener and passes it,
 * together with the three captured values, to one of two static EventDispatcher methods chosen by
 * mode.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventLambda implements Consumer {
    // Selects which dispatch accept() performs.
    public final int mode;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEventLambda(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.mode = i;
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        // The argument must be a MediaSourceEventListener; any other type throws
        // ClassCastException before anything is dispatched.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        // Mode 0 uses f and any other value uses g. The captured values never change, so one
        // instance can be applied to many listeners in turn.
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(this.eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(this.eventDispatcher, loadEventInfo, mediaLoadData, mediaSourceEventListener);
                return;
        }
    }
}
