/*
 * Forwards clicks on a scheduled-post row to the view holder's relay methods, passing along the
 * holder, its adapter and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsListAdapter;

public final class ScheduledPostClickListener implements View.OnClickListener {

    public final int kind;
    public final ScheduledPostsListAdapter.ViewHolder holder;
    public final ScheduledPostsListAdapter adapter;

    public ScheduledPostClickListener(final ScheduledPostsListAdapter.ViewHolder holder, final ScheduledPostsListAdapter adapter, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 handles the row click, and any other kind is treated as the action click, so a
        // listener built with 2 acts like one built with 1.
        switch (this.kind) {
            case 0: {
                ScheduledPostsListAdapter.ViewHolder.onRowClickRelay(this.holder, this.adapter, view);
                break;
            }
            default: {
                ScheduledPostsListAdapter.ViewHolder.onActionClickRelay(this.holder, this.adapter, view);
                break;
            }
        }
    }
}
