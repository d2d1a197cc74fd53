/*
 * Click listener for an InfoPopupDialog that routes each click to one of four static handlers by
 * the variant given at construction. It passes the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog;

public final class InfoPopupClickListener implements View.OnClickListener {
    // Selects which click handler is called
    public final int variant;
    public final InfoPopupDialog dialog;

    public InfoPopupClickListener(InfoPopupDialog infoPopupDialog, int n) {
        this.variant = n;
        this.dialog = infoPopupDialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        InfoPopupDialog dialog = this.dialog;
        switch (variant) {
            case 0: {
                InfoPopupDialog.onCloseClick(dialog, view);
                return;
            }
            case 1: {
                InfoPopupDialog.onConfirmClick(dialog, view);
                return;
            }
            case 2: {
                InfoPopupDialog.onSecondaryClick(dialog, view);
                return;
            }
            // Variant 0 is close, 1 confirm and 2 secondary. Any other value, for example 3 or -1,
            // becomes the outside-click handler.
            default: {
                InfoPopupDialog.onOutsideClick(dialog, view);
                return;
            }
        }
    }
}
