package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.instagram.InstaConnectDialog;

public final class InstaConnectClickListener implements View.OnClickListener {

    // Selects which handler onClick forwards to.
    public final int classId;
    public final InstaConnectDialog dialog;

    public InstaConnectClickListener(InstaConnectDialog instaConnectDialog, int classId) {
        this.classId = classId;
        this.dialog = instaConnectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the primary handler. 1 and every other value, negatives included, select
        // the secondary one.
        switch (this.classId) {
            case 0:
                InstaConnectDialog.onPrimaryButtonClicked(this.dialog, view);
                return;
            default:
                InstaConnectDialog.onSecondaryButtonClicked(this.dialog, view);
                return;
        }
    }
}
