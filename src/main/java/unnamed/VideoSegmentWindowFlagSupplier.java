/*
 * Asks a VideoSegmentWindowView whether one of its three drag gestures is enabled, with the
 * gesture fixed by the kind code: 0 for the right resizer, 1 for moving the window, and anything
 * else for the left resizer.
 */
package unnamed;

import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;

import kotlin.jvm.functions.Function0;

// Synthetic method-reference wrapper for Function0 with Boolean result.
public final class VideoSegmentWindowFlagSupplier implements Function0 {
  public final int kind;
  public final VideoSegmentWindowView view;

  public VideoSegmentWindowFlagSupplier(VideoSegmentWindowView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke() {
    int localKind = kind;
    VideoSegmentWindowView localView = view;
    boolean result;
    switch (localKind) {
      case 0:
        result = VideoSegmentWindowView.isRightResizerGestureEnabled(localView);
        break;
      case 1:
        result = VideoSegmentWindowView.isMoveWindowGestureEnabled(localView);
        break;
      default:
        result = VideoSegmentWindowView.isLeftResizerGestureEnabled(localView);
        break;
    }
    // The primitive result is boxed to Boolean on return, and the view is asked again on each
    // invoke rather than the answer being stored.
    return result;
  }
}
