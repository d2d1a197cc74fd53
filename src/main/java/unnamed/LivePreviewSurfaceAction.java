/*
 * Gives a LivePreviewPlayer two one-argument callbacks through a single Function1 class. Kind 0
 * passes a Surface to the player's onSurfaceDestroyed, and any other kind passes an
 * AndroidExternalSurfaceScope to onSurfaceAvailable.
 */
package unnamed;

import android.view.Surface;

import androidx.compose.foundation.AndroidExternalSurfaceScope;

import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewPlayer;
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewSurfaceKt;

import kotlin.jvm.functions.Function1;

// Synthetic Function1 action dispatcher for LivePreviewPlayer and LivePreviewSurfaceKt.
public final class LivePreviewSurfaceAction implements Function1 {
  public final int kind;
  public final LivePreviewPlayer player;

  public LivePreviewSurfaceAction(LivePreviewPlayer player, int kind) {
    this.kind = kind;
    this.player = player;
  }

  @Override
  public final Object invoke(Object p0) {
    // The argument type depends on the kind, so each instance must receive the matching input or
    // the cast fails.
    switch (kind) {
      case 0:
        return LivePreviewPlayer.onSurfaceDestroyed(player, (Surface) p0);
      default:
        return LivePreviewSurfaceKt.onSurfaceAvailable(player, (AndroidExternalSurfaceScope) p0);
    }
  }
}
