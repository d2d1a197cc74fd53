/*
 * Routes a MediaPlayer's completion event to a static handler on one of four view types. The
 * handler receives the view stored at construction and the player that finished.
 */
package unnamed;

import android.media.MediaPlayer;

import com.torlavio.unfold.views.SoundsMusicPlayer;
import com.torlavio.unfold.views.UnfoldPromoVideoView;
import com.torlavio.unfold.views.UnfoldVideoView;
import com.torlavio.unfold.views.floating_media.FloatingVideoView;

/**
 * Forwards playback completion to one of several views, chosen by {@code ret_val}.
 */
public final class SwitchingCompletionListener implements MediaPlayer.OnCompletionListener {
  public final int ret_val;
  public final Object target;

  public SwitchingCompletionListener(final Object target, final int ret_val) {
    this.ret_val = ret_val;
    this.target = target;
  }

  @Override
  public void onCompletion(android.media.MediaPlayer mediaPlayer) {
    // Selectors 0 to 2 name their views. Any other value, such as 3 or -1, treats the target as
    // the plain video view, and a target of another type fails the cast.
    switch (ret_val) {
      case 0 -> FloatingVideoView.handleCompletion((FloatingVideoView) target, mediaPlayer);
      case 1 -> SoundsMusicPlayer.onCompletion((SoundsMusicPlayer) target, mediaPlayer);
      case 2 -> UnfoldPromoVideoView.onPromoVideoCompletion((UnfoldPromoVideoView) target, mediaPlayer);
      default -> UnfoldVideoView.onCompletion((UnfoldVideoView) target, mediaPlayer);
    }
  }
}
