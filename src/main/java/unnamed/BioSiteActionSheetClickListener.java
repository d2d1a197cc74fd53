/*
 * Click listener bound to one action sheet that routes each click, together with the clicked view,
 * to one of four static handlers on the sheet's class, picked by the action code fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheet;

/**
 * Click listener that forwards to one of the action sheet's handlers, chosen by action.
 */
public final class BioSiteActionSheetClickListener implements View.OnClickListener {

    public final int action;
    public final BioSiteActionSheet sheet;

    public BioSiteActionSheetClickListener(BioSiteActionSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0, 1 and 2 select edit, share and edit-URL; every other code, such as 3 or -1,
        // falls through to delete.
        switch (action) {
            case 0:
                BioSiteActionSheet.onEditClick(sheet, view);
                break;
            case 1:
                BioSiteActionSheet.onShareClick(sheet, view);
                break;
            case 2:
                BioSiteActionSheet.onEditUrlClick(sheet, view);
                break;
            default:
                BioSiteActionSheet.onDeleteClick(sheet, view);
                break;
        }
    }
}
