/*
 * Provides one MediaPlayer.OnErrorListener shared by three player views, with the id deciding
 * which view's handler receives the error codes and whose boolean result is returned.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torlavio.unfold.views.SoundsMusicPlayer;
import com.torlavio.unfold.views.UnfoldVideoView;
import com.torlavio.unfold.views.floating_media.FloatingVideoView;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int id;
    /**
     * The target is held as Object so one class can serve all three views. The id must match the
     * target's real type, because a mismatch makes the cast in onError throw ClassCastException.
     */
    public final Object target;

    public MediaPlayerErrorListener(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int id = this.id;
        Object obj = this.target;
        switch (id) {
            case 0:
                return FloatingVideoView.onPlayerError((FloatingVideoView) obj, mediaPlayer, what, extra);
            case 1:
                return SoundsMusicPlayer.onPlayerError((SoundsMusicPlayer) obj, mediaPlayer, what, extra);
            default:
                return UnfoldVideoView.onPlayerError((UnfoldVideoView) obj, mediaPlayer, what, extra);
        }
    }
}
