/*
 * Turns one VideoSink.Listener notification into a Runnable, so it can be queued and delivered
 * later. Id 0 calls onFrameDropped, id 1 calls onFirstFrameRendered, and any other id calls
 * onFrameAvailableForRendering, all on the stored listener.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkEventRunnable implements Runnable {
    public final VideoSink.Listener listener;
    public final int classId;

    public VideoSinkEventRunnable(VideoSink.Listener listener, int classId) {
        this.classId = classId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        VideoSink.Listener listener = this.listener;
        switch (classId) {
            case 0:
                listener.onFrameDropped();
                return;
            case 1:
                listener.onFirstFrameRendered();
                return;
            default:
                listener.onFrameAvailableForRendering();
                return;
        }
    }
}
