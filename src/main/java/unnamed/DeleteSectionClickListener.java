/*
 * Forwards a click to one of two static handlers on DeleteSectionConfirmationBottomSheet, passing
 * the stored sheet and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationBottomSheet;

// Click listener for the delete section sheet; kind picks the handler.
public final class DeleteSectionClickListener implements View.OnClickListener {

    public final int kind;
    public final DeleteSectionConfirmationBottomSheet sheet;

    public DeleteSectionClickListener(DeleteSectionConfirmationBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches h; every other value, including negatives, goes to g.
        switch (kind) {
            case 0:
                DeleteSectionConfirmationBottomSheet.h(sheet, view);
                return;
            default:
                DeleteSectionConfirmationBottomSheet.g(sheet, view);
                return;
        }
    }
}
