/*
 * One listener class serves two click handlers of the captured learn-more dialog. Kind 0 forwards
 * the click and the clicked View to onLearnMoreClick, and any other kind forwards them to
 * onCloseClick. Both are static methods that take the dialog as their first argument.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryLearnMoreDialog;

public final class NftGalleryLearnMoreClickListener implements View.OnClickListener {
    public final int kind;
    public final EditBioSiteNftGalleryLearnMoreDialog dialog;

    public NftGalleryLearnMoreClickListener(EditBioSiteNftGalleryLearnMoreDialog editBioSiteNftGalleryLearnMoreDialog, int i) {
        this.kind = i;
        this.dialog = editBioSiteNftGalleryLearnMoreDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EditBioSiteNftGalleryLearnMoreDialog editBioSiteNftGalleryLearnMoreDialog = this.dialog;
        // Both kinds use the same dialog instance, so two listeners built with kinds 0 and 1 route
        // different views to different handlers of one dialog.
        switch (i) {
            case 0:
                EditBioSiteNftGalleryLearnMoreDialog.onLearnMoreClick(editBioSiteNftGalleryLearnMoreDialog, view);
                return;
            default:
                EditBioSiteNftGalleryLearnMoreDialog.onCloseClick(editBioSiteNftGalleryLearnMoreDialog, view);
                return;
        }
    }
}
