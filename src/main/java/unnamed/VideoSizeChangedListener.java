/*
 * Forwards MediaPlayer video size changes to one of three static handlers, picked by classId. The
 * stored view must be the type that branch expects: FloatingVideoView for 0, UiMediaVideoComponent
 * for 1, and UnfoldVideoView for any other value. The player, width and height pass through
 * unchanged.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaVideoComponent;
import com.torlavio.unfold.views.UnfoldVideoView;
import com.torlavio.unfold.views.floating_media.FloatingVideoView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int classId;
    /**
     * Declared as TextureView, so any texture view can be stored. invoke casts it to the concrete
     * type for its classId and throws ClassCastException on a mismatch, but only once a size
     * change arrives.
     */
    public final TextureView videoView;

    public VideoSizeChangedListener(TextureView textureView, int classId) {
        this.classId = classId;
        this.videoView = textureView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int classId = this.classId;
        TextureView textureView = this.videoView;
        switch (classId) {
            case 0:
                FloatingVideoView.handleVideoSizeChanged((FloatingVideoView) textureView, mediaPlayer, width, height);
                return;
            case 1:
                UiMediaVideoComponent.onVideoSizeChanged((UiMediaVideoComponent) textureView, mediaPlayer, width, height);
                return;
            default:
                UnfoldVideoView.onVideoSizeChanged((UnfoldVideoView) textureView, mediaPlayer, width, height);
                return;
        }
    }
}
