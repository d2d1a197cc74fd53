/*
 * Lets one listener class serve two clicks on the bio site profile editor. The id fixed at
 * construction decides whether a click goes to onProfileClick or onProfileActionClick, and each
 * receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment;

public final class EditBioSiteProfileClickListener implements View.OnClickListener {
    public final EditBioSiteProfileFragment fragment;
    public final int classId;

    public EditBioSiteProfileClickListener(EditBioSiteProfileFragment editBioSiteProfileFragment, int i) {
        this.classId = i;
        this.fragment = editBioSiteProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        EditBioSiteProfileFragment editBioSiteProfileFragment = this.fragment;
        // Only id 0 routes to onProfileClick; any other value, not just 1, routes to
        // onProfileActionClick.
        switch (i) {
            case 0:
                EditBioSiteProfileFragment.onProfileClick(editBioSiteProfileFragment, view);
                return;
            default:
                EditBioSiteProfileFragment.onProfileActionClick(editBioSiteProfileFragment, view);
                return;
        }
    }
}
