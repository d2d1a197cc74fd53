/*
 * Lets one PopupWindow dismiss listener serve three view types. When the popup closes, onDismiss
 * casts the stored target to the type the kind names and calls that class's static helper with it.
 */
package unnamed;

import android.widget.PopupWindow;

import com.giphy.sdk.ui.views.GPHEmojiDrawer;
import com.giphy.sdk.ui.views.GPHMediaPreview;
import com.giphy.sdk.ui.views.UserProfileInfoDialog;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    /**
     * Kind 0 expects a GPHEmojiDrawer, kind 1 a GPHMediaPreview, and any other value a
     * UserProfileInfoDialog. A mismatched target throws ClassCastException only at dismiss time.
     */
    public final int kind;
    public final Object target;

    public PopupDismissHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                GPHEmojiDrawer.d((GPHEmojiDrawer) this.target);
                return;
            case 1:
                GPHMediaPreview.b((GPHMediaPreview) this.target);
                return;
            default:
                UserProfileInfoDialog.b((UserProfileInfoDialog) this.target);
                return;
        }
    }
}
