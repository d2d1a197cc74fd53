/*
 * Click listener bound to one unsupported-section bottom sheet that hands each click and its view
 * to one of two static handlers on the sheet's class.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.edit.sections.UnsupportedSectionBottomSheet;

/**
 * Click listener that forwards to one of the bottom sheet's handlers, chosen by action.
 */
public final class UnsupportedSectionClickListener implements View.OnClickListener {

    public final int action;
    public final UnsupportedSectionBottomSheet sheet;

    public UnsupportedSectionClickListener(UnsupportedSectionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to onCancelClicked; 1 and every other value, such as 5 or -1, map to
        // onOpenWebClicked.
        switch (action) {
            case 0:
                UnsupportedSectionBottomSheet.onCancelClicked(sheet, view);
                break;
            default:
                UnsupportedSectionBottomSheet.onOpenWebClicked(sheet, view);
                break;
        }
    }
}
