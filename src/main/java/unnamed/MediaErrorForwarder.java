/*
 * MediaPlayer error listener that passes the player and both error codes to
 * UiMediaVideoComponent.onVideoError. It returns that result, which MediaPlayer treats as error
 * handled when true.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaVideoComponent;

public final class MediaErrorForwarder implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int n, int n2) {
        return UiMediaVideoComponent.onVideoError(mediaPlayer, n, n2);
    }
}
