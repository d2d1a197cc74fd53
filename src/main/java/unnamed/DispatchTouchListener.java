/*
 * Lets one OnTouchListener class serve eleven different touch handlers. The constructor stores an
 * untyped target and a kind code, and onTouch casts the target to the type that kind expects, then
 * forwards the view and the event. The returned boolean is whatever the chosen handler returns,
 * and Android reads it as whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.giphy.sdk.ui.views.GPHEmojiDrawer;
import com.google.android.material.search.SearchView;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment;
import com.torlavio.unfold.duration_picker.components.playback.VideoPlaybackIndicatorView;
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaGestureManager;
import com.torlavio.unfold.views.StickerView;
import com.torlavio.unfold.views.UnfoldSpinner;
import com.torlavio.unfold.views.text.TextToolsView;

// Synthetic lambda wrapper that dispatches OnTouchListener callbacks to retained targets.
public final class DispatchTouchListener implements View.OnTouchListener {
  public final int kind;
  public final Object target;

  /**
   * The target must match the type that the kind selects below; a mismatch only shows up as a
   * ClassCastException when a touch arrives.
   */
  public DispatchTouchListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    int localKind = kind;
    Object localTarget = target;
    // Kind 1 calls DragStartHelper's own onTouch instance method, while the other kinds call
    // static handlers that take the target as their first argument. Any value outside 0 to 9
    // reaches VideoPlaybackIndicatorView.
    switch (localKind) {
      case 0:
        return BaseBottomSheetDialogFragment
            .onSheetTouch((BaseBottomSheetDialogFragment) localTarget, v, event);
      case 1:
        return ((DragStartHelper) localTarget).onTouch(v, event);
      case 2:
        return EditActivity.handleSetupEventsTouch((EditActivity) localTarget, v, event);
      case 3:
        return GPHEmojiDrawer.b((GPHEmojiDrawer) localTarget, v, event);
      case 4:
        return OnBoardAnnouncementSurface
            .handleTouchEvent((OnBoardAnnouncementSurface) localTarget, v, event);
      case 5:
        return SearchView.c((SearchView) localTarget, v, event);
      case 6:
        return StickerView.handleTouch((StickerView) localTarget, v, event);
      case 7:
        return TextToolsView.onToolsTouch((TextToolsView) localTarget, v, event);
      case 8:
        return UiMediaGestureManager
            .onMediaTouch((UiMediaGestureManager) localTarget, v, event);
      case 9:
        return UnfoldSpinner.onSpinnerTouch((UnfoldSpinner) localTarget, v, event);
      default:
        return VideoPlaybackIndicatorView
            .onIndicatorTouch((VideoPlaybackIndicatorView) localTarget, v, event);
    }
  }
}
