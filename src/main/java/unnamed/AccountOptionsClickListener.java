/*
 * Routes a click on a connected-account option to one of three static handlers on the options
 * dialog, chosen by the index given at construction; each call receives the stored dialog, the
 * stored account entity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity;
import com.torlavio.unfold.planner.presentation.accounts.options.ConnectedAccountOptionsWithRefreshDialog;

public final class AccountOptionsClickListener implements View.OnClickListener {
    public final int dispatchIndex;
    public final ConnectedAccountOptionsWithRefreshDialog dialog;
    public final PlannerConnectedAccountViewEntity entity;

    public AccountOptionsClickListener(final ConnectedAccountOptionsWithRefreshDialog dialog, final PlannerConnectedAccountViewEntity entity, final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.dialog = dialog;
        this.entity = entity;
    }

    @Override
    public final void onClick(final View view) {
        // Index 0 selects cancel and 1 selects logout; any other value, such as 2 or -1, falls
        // through to refresh rather than failing.
        switch (this.dispatchIndex) {
            default:
                ConnectedAccountOptionsWithRefreshDialog.onRefreshClick(this.dialog, this.entity, view);
                return;
            case 0:
                ConnectedAccountOptionsWithRefreshDialog.onCancelClick(this.dialog, this.entity, view);
                return;
            case 1:
                ConnectedAccountOptionsWithRefreshDialog.onLogoutClick(this.dialog, this.entity, view);
                return;
        }
    }
}
