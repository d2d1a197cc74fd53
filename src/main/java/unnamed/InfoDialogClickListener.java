/*
 * Routes clicks to one of three static handlers of InfoBottomSheetDialog, picked by the variant
 * given at construction. Variant 0 calls i, 1 calls h, and any other value calls g; each receives
 * the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialog.infopopup.InfoBottomSheetDialog;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final InfoBottomSheetDialog dialog;

    public InfoDialogClickListener(InfoBottomSheetDialog infoBottomSheetDialog, int i) {
        this.variant = i;
        this.dialog = infoBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        InfoBottomSheetDialog infoBottomSheetDialog = this.dialog;
        // Unknown variants, for example 5, fall through to g rather than failing.
        switch (i) {
            case 0:
                InfoBottomSheetDialog.i(infoBottomSheetDialog, view);
                break;
            case 1:
                InfoBottomSheetDialog.h(infoBottomSheetDialog, view);
                break;
            default:
                InfoBottomSheetDialog.g(infoBottomSheetDialog, view);
                break;
        }
    }
}
