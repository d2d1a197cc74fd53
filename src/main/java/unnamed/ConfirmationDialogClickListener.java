/*
 * A click listener bound to a ConfirmationDialog, so one class can serve both of its buttons.
 * Index 0 forwards the clicked view to the cancel bridge, and any other index forwards it to the
 * confirm bridge.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationDialog;

public final class ConfirmationDialogClickListener implements View.OnClickListener {

    public ConfirmationDialogClickListener(ConfirmationDialog dialog, int index) {
        this.obj = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View theView) {

        switch(this.index) {
            // The return keeps a cancel click from also reaching the confirm call below.
            case 0: ConfirmationDialog.cancelClickedBridge((ConfirmationDialog)this.obj, theView); return;
        }

        ConfirmationDialog.confirmClickedBridge((ConfirmationDialog)this.obj, theView);
    }

    public final ConfirmationDialog obj;
    public final int index;
}
