/*
 * Routes FragmentManager back-stack notifications to one of two static handlers. The section
 * editor's handler runs for index 0, and the nested nav host's handler runs for any other value.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.BaseSectionEditorFragment;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    // Selects which fragment handler the change is forwarded to.
    public final int caseIndex;
    public final Fragment fragment;

    public BackStackChangeListener(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        switch (this.caseIndex) {
            case 0:
                // The fragment is cast only when a change arrives, so a fragment of the wrong type
                // fails here with ClassCastException, not at construction.
                BaseSectionEditorFragment.onBackStackChanged((BaseSectionEditorFragment) this.fragment);
                return;
            default:
                NestedNavHostFragment.onBackStackChanged((NestedNavHostFragment) this.fragment);
                return;
        }
    }
}
