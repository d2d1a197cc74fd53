/*
 * Routes clicks on the support-me editing screen to its fragment. Selector 0 calls the back
 * handler and any other value calls the done handler; each handler gets the fragment and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.supportme.EditBioSiteSupportMeFragment;

public final class SupportMeClickListener implements View.OnClickListener {
    public final int classId;
    public final EditBioSiteSupportMeFragment fragment;

    /**
     * The fragment is held strongly, so it stays reachable for as long as the listener is attached
     * to a view.
     */
    public SupportMeClickListener(EditBioSiteSupportMeFragment editBioSiteSupportMeFragment, int i) {
        this.classId = i;
        this.fragment = editBioSiteSupportMeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                EditBioSiteSupportMeFragment.onBackClick(this.fragment, view);
                return;
            default:
                EditBioSiteSupportMeFragment.onDoneClick(this.fragment, view);
                return;
        }
    }
}
