/*
 * Lets one class act as the Handler.Callback for six media3 components. target is the owning
 * object, and kind decides which type it is cast to and which static handler gets it with each
 * Message. That handler's boolean is returned as the handled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class MediaHandlerCallback implements Handler.Callback {
    public final int kind;
    /**
     * Must match the type kind expects, or the first message throws ClassCastException. Any kind
     * above 4, or a negative one, treats it as a StuckPlayerDetector.
     */
    public final Object target;

    public MediaHandlerCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, message);
            case 3:
                return ListenerSet.b((ListenerSet) this.target, message);
            case 4:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
            default:
                return StuckPlayerDetector.a((StuckPlayerDetector) this.target, message);
        }
    }
}
