/*
 * One click listener class serves several buttons of a BackgroundSelectorFragment. Each instance
 * holds the fragment and a kind, and each click passes the fragment and the clicked view to a
 * static fragment method chosen by that kind.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment;

public final class BackgroundSelectorClickListener implements View.OnClickListener {
    public final int $kind;
    public final BackgroundSelectorFragment fragment;

    public BackgroundSelectorClickListener(BackgroundSelectorFragment backgroundSelectorFragment, int kind) {
        super();
        this.$kind = kind;
        this.fragment = backgroundSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 are matched directly, and 2 or any other value reaches g.
        switch (this.$kind) {
            case 0: {
                BackgroundSelectorFragment.c(this.fragment, view);
                return;
            }
            case 1: {
                BackgroundSelectorFragment.e(this.fragment, view);
                return;
            }
            default: {
                BackgroundSelectorFragment.g(this.fragment, view);
                return;
            }
        }
    }
}
