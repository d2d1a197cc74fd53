/*
 * Runs a view-specific handler on each global layout pass of the view tree this listener is
 * registered with. Id 0 casts the captured view to VideoView, so any other view type fails the
 * cast. Any other id passes the view uncast to the zoomable horizontal scroll view handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.views.ZoomableHorizontalScrollView;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which view's layout handler runs
    public final int $id;
    public final View $view;

    public ViewLayoutListener(View view, int id) {
        this.$id = id;
        this.$view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.$id) {
            case 0:
                VideoView.handleGlobalLayout((VideoView) this.$view);
                return;
            default:
                ZoomableHorizontalScrollView.handleGlobalLayout(this.$view);
                return;
        }
    }
}
