/*
 * Click listener that passes a fixed dialog, a fixed connected account and the clicked View to one
 * of two static handlers of ConnectedAccountOptionsDialog.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity;
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsDialog;

// The kind selects which dialog click handler receives the account
public final class ConnectedAccountClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Both references are captured at construction, so the listener always acts on the account it
     * was built with.
     */
    public final ConnectedAccountOptionsDialog dialog;
    public final PlannerConnectedAccountViewEntity account;

    public ConnectedAccountClickListener(ConnectedAccountOptionsDialog dialog, PlannerConnectedAccountViewEntity account, int kind) {
        this.kind = kind;

        this.dialog = dialog;
        this.account = account;
    }


    @Override
    public final void onClick(View p1) {
        switch (kind) {
            // Only kind 0 reaches onCancelClick; every other value, not just 1, reaches
            // onLogoutClick.
            case 0 -> ConnectedAccountOptionsDialog.onCancelClick(dialog, account, p1);
            default -> ConnectedAccountOptionsDialog.onLogoutClick(dialog, account, p1);
        }

    }
}
