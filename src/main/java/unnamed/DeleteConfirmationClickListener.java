/*
 * Routes a click on one of the delete confirmation dialog's buttons to the dialog's static
 * handler, passing the captured dialog and the clicked view. variant picks cancel or delete.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationBottomDialog;

public final class DeleteConfirmationClickListener implements View.OnClickListener {
    public final int variant;
    public final DeleteBioSiteConfirmationBottomDialog dialog;

    public DeleteConfirmationClickListener(DeleteBioSiteConfirmationBottomDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        DeleteBioSiteConfirmationBottomDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                DeleteBioSiteConfirmationBottomDialog.onCancelButtonClick(dialog, view);
                return;
            // Any variant other than 0 runs the delete handler, so a wrong variant deletes instead
            // of cancelling.
            default:
                DeleteBioSiteConfirmationBottomDialog.onDeleteButtonClick(dialog, view);
                return;
        }
    }
}
