/*
 * Click listener for a section editor fragment. It calls the fragment's static back handler for
 * variant 0 and its done handler for any other variant, passing the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.BaseSectionEditorFragment;

public final class SectionEditorClickListener implements View.OnClickListener {
    // Selects which click handler is called
    public final int variant;
    public final BaseSectionEditorFragment fragment;

    /**
     * The fragment reference is held for the listener's lifetime, so a listener kept beyond the
     * fragment's views also keeps the fragment reachable.
     */
    public SectionEditorClickListener(BaseSectionEditorFragment baseSectionEditorFragment, int n) {
        this.variant = n;
        this.fragment = baseSectionEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        BaseSectionEditorFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                BaseSectionEditorFragment.onBackClick(fragment, view);
                return;
            }
            default: {
                BaseSectionEditorFragment.onDoneClick(fragment, view);
                return;
            }
        }
    }
}
