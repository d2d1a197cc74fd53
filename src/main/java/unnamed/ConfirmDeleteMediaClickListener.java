/*
 * Click listener for a ConfirmDeleteMediaBottomSheet. A tap goes to the sheet's confirm handler
 * when variant is 0 and to its cancel handler for any other value, and both handlers receive the
 * sheet and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.pro.ConfirmDeleteMediaBottomSheet;

public final class ConfirmDeleteMediaClickListener implements View.OnClickListener {
    public final int variant;
    public final ConfirmDeleteMediaBottomSheet sheet;

    public ConfirmDeleteMediaClickListener(ConfirmDeleteMediaBottomSheet sheet, int variant) {
        this.variant = variant;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ConfirmDeleteMediaBottomSheet.onConfirmClick(this.sheet, view);
                break;
            default:
                ConfirmDeleteMediaBottomSheet.onCancelClick(this.sheet, view);
                break;
        }
    }
}
