/*
 * Routes a click either to the font sheet's save handler or to its close handler, passing along
 * the sheet and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet;

public final class FontSheetClickListener implements View.OnClickListener {
    /**
     * 0 means save; every other value, negatives included, means close.
     */
    public final int caseIndex;
    public final UpdateFontBottomSheet sheet;

    public FontSheetClickListener(UpdateFontBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        UpdateFontBottomSheet updateFontBottomSheet = sheet;
        switch (caseIndex) {
            case 0:
                UpdateFontBottomSheet.onSaveClick(updateFontBottomSheet, view);
                return;
            default:
                UpdateFontBottomSheet.onCloseClick(updateFontBottomSheet, view);
                return;
        }
    }
}
