package unnamed;

import android.media.MediaPlayer;

import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaVideoComponent;

/**
 * It has no fields, so its behaviour does not depend on which instance receives the completion.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        UiMediaVideoComponent.a(mediaPlayer);
    }
}
