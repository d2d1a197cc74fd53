/*
 * Serves as the click listener for three buttons of the hidden media screen. Each click, along
 * with its View, goes to a static handler on the fragment class.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.hidden.HiddenMediaFragment;

public final class HiddenMediaClickListener implements View.OnClickListener {
    public final int variant;
    public final HiddenMediaFragment fragment;
    public HiddenMediaClickListener(final HiddenMediaFragment fragment, final int i) {
        super();
        this.variant = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(final View view) {
        // Variant 0 handles back, 1 handles unhide, and any other value handles select, so an
        // unknown variant behaves like the select button.
        switch (this.variant) {
            case 0:
                HiddenMediaFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                HiddenMediaFragment.onUnhideClick(this.fragment, view);
                return;
            default:
                HiddenMediaFragment.onSelectClick(this.fragment, view);
                return;
        }
    }
}
