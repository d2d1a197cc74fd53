/*
 * Click listener that routes a click to one of two static BottomSheetHost handlers, chosen by the
 * mode given at construction, passing the host and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetHost host;

    public BottomSheetClickListener(BottomSheetHost bottomSheetHost, int i) {
        this.mode = i;
        this.host = bottomSheetHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects hideIfAttached; any other mode goes to the outside-click dismiss handler.
        switch (this.mode) {
            case 0:
                BottomSheetHost.hideIfAttached(this.host, view);
                break;
            default:
                BottomSheetHost.onDismissClickOutside(this.host, view);
                break;
        }
    }
}
