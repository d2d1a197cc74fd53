/*
 * Forwards a View click to one of three handlers picked by an integer kind that is fixed at
 * construction, passing along the clicked view and the stored callback unchanged.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GPHVideoControls;
import com.torlavio.unfold.library.design.bottomtoolbar.UnfoldBottomToolbar;
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter;

import kotlin.jvm.functions.Function0;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Picks the handler in onClick. Values 0 and 1 map to specific targets, and every other value,
     * negatives included, goes to the bottom-toolbar handler.
     */
    public final int kind;
    public final Function0 action;

    public ClickDispatchListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GPHVideoControls.d(view, this.action);
                return;
            case 1:
                InstagramMediaListAdapter.MediaItemViewHolder.handleMediaItemClick(view, this.action);
                return;
            default:
                UnfoldBottomToolbar.applyBottomToolbarClick(view, this.action);
                return;
        }
    }
}
