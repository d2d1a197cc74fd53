/*
 * Runs one of three static actions on a grid recycler view as a Runnable: kind 0 and kind 1 each
 * select a fixed method, and every other value runs the third.
 */
package unnamed;

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

public final class SmartGridRunnable implements Runnable
{
    public final int kind;
    public final SmartGridRecyclerView view;
    public SmartGridRunnable(final SmartGridRecyclerView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            // Covers kind 2 and any unexpected value alike.
            default: {
                SmartGridRecyclerView.b(this.view);
                return;
            }
            case 1: {
                SmartGridRecyclerView.c(this.view);
                return;
            }
            case 0: {
                SmartGridRecyclerView.a(this.view);
                return;
            }
        }
    }
}
