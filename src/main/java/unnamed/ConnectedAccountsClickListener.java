/*
 * Routes a click on an account row to one of three static handlers on the connected-accounts
 * adapter's view holder. Each handler receives the adapter and holder captured at construction
 * plus the clicked view. The selector fixed at construction picks the handler, so one listener
 * class can be attached to several views of the same row.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.accounts.ConnectedAccountsListAdapter;

public final class ConnectedAccountsClickListener implements View.OnClickListener {
    public final int classId;
    public final ConnectedAccountsListAdapter adapter;
    public final ConnectedAccountsListAdapter.ViewHolder holder;

    public ConnectedAccountsClickListener(ConnectedAccountsListAdapter connectedAccountsListAdapter, ConnectedAccountsListAdapter.ViewHolder viewHolder, int i) {
        this.classId = i;
        this.adapter = connectedAccountsListAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three fields are final, so a listener attached to a view keeps the same target and
        // behaviour for its whole life.
        int i = this.classId;
        ConnectedAccountsListAdapter.ViewHolder viewHolder = this.holder;
        ConnectedAccountsListAdapter connectedAccountsListAdapter = this.adapter;
        switch (i) {
            case 0:
                ConnectedAccountsListAdapter.ViewHolder.onItemSelected(connectedAccountsListAdapter, viewHolder, view);
                return;
            case 1:
                ConnectedAccountsListAdapter.ViewHolder.onMoreOptionsClicked(connectedAccountsListAdapter, viewHolder, view);
                return;
            // Selector 2, and any value other than 0 and 1, reaches the issue-warning handler.
            default:
                ConnectedAccountsListAdapter.ViewHolder.onIssueWarningClicked(connectedAccountsListAdapter, viewHolder, view);
                return;
        }
    }
}
