/*
 * Sends view clicks to a LayoutItemFragment, passing the captured fragment and the clicked View to
 * one of two static handlers.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.fragments.LayoutItemFragment;

// Static lambda from LayoutItemFragment
public final class LayoutItemClickListener implements View.OnClickListener {
    public final int kind;
    public final LayoutItemFragment layoutItemFragment;
    
    public LayoutItemClickListener(LayoutItemFragment layoutItemFragment, int kind) {
        this.kind = kind;
        this.layoutItemFragment = layoutItemFragment;
    }
    
    @Override
    public final void onClick(final View view) {
        // Kind 0 routes to onLayoutClicked. Every other kind goes through the default branch to
        // onEditClicked.
        switch (this.kind) {
            default: {
                LayoutItemFragment.onEditClicked(this.layoutItemFragment, view);
                break;
            }
            case 0: {
                LayoutItemFragment.onLayoutClicked(this.layoutItemFragment, view);
                break;
            }
        }
    }
}
