/*
 * Binds one EditBioSiteNftGalleryFragment to a View.OnClickListener whose variant picks among four
 * static fragment handlers, each given the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment;

public final class NftGalleryClickListener implements View.OnClickListener {
    // selects which handler onClick() forwards to
    public final int variant;
    public final EditBioSiteNftGalleryFragment fragment;

    public NftGalleryClickListener(EditBioSiteNftGalleryFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        EditBioSiteNftGalleryFragment fragment = this.fragment;
        // 0 maps to onBackClick, 1 to onAddClick, 2 to onSaveClick; every other value, including 3
        // and negatives, calls onConnectClick, so a wrong variant still runs a handler rather than
        // failing.
        switch (variant) {
            case 0:
                EditBioSiteNftGalleryFragment.onBackClick(fragment, view);
                return;
            case 1:
                EditBioSiteNftGalleryFragment.onAddClick(fragment, view);
                return;
            case 2:
                EditBioSiteNftGalleryFragment.onSaveClick(fragment, view);
                return;
            default:
                EditBioSiteNftGalleryFragment.onConnectClick(fragment, view);
                return;
        }
    }
}
