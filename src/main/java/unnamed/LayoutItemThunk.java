/*
 * Defers a call on a fragment until invoked. Variant 0 calls bindVideoView and any other value
 * calls unbindVideoView, each receiving the stored fragment and video view.
 */
package unnamed;

import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.views.UnfoldVideoView;

import kotlin.jvm.functions.Function0;

/** Two zero-argument callbacks on LayoutItemFragment that receive the captured video view. */
public final class LayoutItemThunk implements Function0 {

    public final int variant;
    public final LayoutItemFragment fragment;
    public final UnfoldVideoView view;

    public LayoutItemThunk(LayoutItemFragment layoutItemFragment, UnfoldVideoView unfoldVideoView, int variant) {
        this.variant = variant;
        this.fragment = layoutItemFragment;
        this.view = unfoldVideoView;
    }

    @Override
    public final Object invoke() {
        // Both references are read at invoke time. Invoking the same instance more than once
        // repeats the call each time.
        switch (this.variant) {
            case 0:
                return LayoutItemFragment.bindVideoView(this.fragment, this.view);
            default:
                return LayoutItemFragment.unbindVideoView(this.fragment, this.view);
        }
    }
}
