/*
 * Routes a click to one of four static GPHMediaActionsView methods, each given the captured view
 * and the clicked View: kind 0 calls b, 1 calls d, 2 calls c, and any other kind a.
 */
package unnamed;

import android.view.View;

import com.giphy.sdk.ui.views.GPHMediaActionsView;

public final class MediaActionsClickListener implements View.OnClickListener {
    public final int kind;
    public final GPHMediaActionsView mediaActionsView;

    public MediaActionsClickListener(GPHMediaActionsView mediaActionsView, int kind) {
        this.kind = kind;
        this.mediaActionsView = mediaActionsView;
    }

    @Override
    public final void onClick(View view) {
        // The kind-to-method order is b, d, c, a rather than alphabetical, so check this switch
        // before renumbering kinds.
        switch (this.kind) {
            case 0: {
                GPHMediaActionsView.b(this.mediaActionsView, view);
                return;
            }
            case 1: {
                GPHMediaActionsView.d(this.mediaActionsView, view);
                return;
            }
            case 2: {
                GPHMediaActionsView.c(this.mediaActionsView, view);
                return;
            }
        }
        GPHMediaActionsView.a(this.mediaActionsView, view);
    }
}
