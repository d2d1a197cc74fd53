/*
 * Routes clicks from the caption editor's back, cancel and save controls to static handlers on the
 * fragment. There is one listener per control, each bound to the same fragment and told apart by
 * selector.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment;

public final class EditCaptionClickListener implements View.OnClickListener {
    public final int selector;
    public final EditCaptionFragment fragment;

    public EditCaptionClickListener(EditCaptionFragment editCaptionFragment, int i) {
        this.selector = i;
        this.fragment = editCaptionFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 is back and 1 is cancel. Every other value falls through to save, so an unexpected
        // selector saves instead of failing.
        switch (this.selector) {
            case 0:
                EditCaptionFragment.onBackButtonClick(this.fragment, view);
                return;
            case 1:
                EditCaptionFragment.onCancelButtonClick(this.fragment, view);
                return;
            default:
                EditCaptionFragment.onSaveButtonClick(this.fragment, view);
                return;
        }
    }
}
