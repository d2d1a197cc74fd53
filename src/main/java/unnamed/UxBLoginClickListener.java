/*
 * A click listener bound to a UxBLoginActivity. Each click passes the activity and the clicked
 * View to the static UxBLoginActivity.v for kind 0, or to w for any other kind.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.UxBLoginActivity;

public final class UxBLoginClickListener implements View.OnClickListener {

    public final UxBLoginActivity activity;
    /**
     * Fixed at construction, so one instance always routes clicks to the same method.
     */
    public final int kind;

    public UxBLoginClickListener(UxBLoginActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        UxBLoginActivity activity = this.activity;
        switch (i) {
            case 0:
                UxBLoginActivity.v(activity, view);
                return;
            default:
                UxBLoginActivity.w(activity, view);
                return;
        }
    }
}
