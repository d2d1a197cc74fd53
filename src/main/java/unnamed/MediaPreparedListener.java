/*
 * MediaPlayer.OnPreparedListener that forwards the prepared player to one of four static handlers.
 * Before the call, the stored object is cast to the owner type that matches caseIndex.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaVideoComponent;
import com.torlavio.unfold.views.SoundsMusicPlayer;
import com.torlavio.unfold.views.UnfoldVideoView;
import com.torlavio.unfold.views.floating_media.FloatingVideoView;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int caseIndex;
    /**
     * Must be a FloatingVideoView for index 0, a SoundsMusicPlayer for 1, a UiMediaVideoComponent
     * for 2 and an UnfoldVideoView otherwise. A mismatch throws ClassCastException only when the
     * player reports prepared.
     */
    public final Object target;

    public MediaPreparedListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                FloatingVideoView.handlePrepared((FloatingVideoView) obj, mediaPlayer);
                return;
            case 1:
                SoundsMusicPlayer.onPrepared((SoundsMusicPlayer) obj, mediaPlayer);
                return;
            case 2:
                UiMediaVideoComponent.onVideoPrepared((UiMediaVideoComponent) obj, mediaPlayer);
                return;
            // Covers index 3 and every other index outside 0 to 2.
            default:
                UnfoldVideoView.onPrepared((UnfoldVideoView) obj, mediaPlayer);
                return;
        }
    }
}
