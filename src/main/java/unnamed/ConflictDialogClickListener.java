/*
 * Routes a click in a conflict resolution dialog to one of two static handlers on that dialog,
 * picked by the kind given at construction, passing the dialog and the clicked View.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.conflict.ConflictResolutionDialog;

public final class ConflictDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ConflictResolutionDialog dialog;

    public ConflictDialogClickListener(ConflictResolutionDialog conflictResolutionDialog, int i) {
        this.kind = i;
        this.dialog = conflictResolutionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ConflictResolutionDialog conflictResolutionDialog = this.dialog;
        // Only 0 selects the no-thanks handler; any other kind, not just 1, selects the OK
        // handler.
        switch (i) {
            case 0:
                ConflictResolutionDialog.onNoThanksClicked(conflictResolutionDialog, view);
                return;
            default:
                ConflictResolutionDialog.onOkClicked(conflictResolutionDialog, view);
                return;
        }
    }
}
