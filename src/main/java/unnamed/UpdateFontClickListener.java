/*
 * Click listener for an UpdateFontBottomSheet that carries the sheet and its
 * BottomSheetUpdateFontV2Binding. It forwards both, with the clicked view, to the sheet's static i
 * for variant 0 or g for any other variant.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.databinding.BottomSheetUpdateFontV2Binding;
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontBottomSheet;

public final class UpdateFontClickListener implements View.OnClickListener {
    public final int variant;
    public final BottomSheetUpdateFontV2Binding binding;
    public final UpdateFontBottomSheet sheet;

    /**
     * Parameters come sheet first, then binding, which is the order the handlers take them rather
     * than the order the fields are declared.
     */
    public UpdateFontClickListener(UpdateFontBottomSheet updateFontBottomSheet, BottomSheetUpdateFontV2Binding bottomSheetUpdateFontV2Binding, int i) {
        this.variant = i;
        this.sheet = updateFontBottomSheet;
        this.binding = bottomSheetUpdateFontV2Binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        BottomSheetUpdateFontV2Binding bottomSheetUpdateFontV2Binding = this.binding;
        UpdateFontBottomSheet updateFontBottomSheet = this.sheet;
        // Values other than 0, such as 1 or 2, all reach g.
        switch (i) {
            case 0:
                UpdateFontBottomSheet.i(updateFontBottomSheet, bottomSheetUpdateFontV2Binding, view);
                break;
            default:
                UpdateFontBottomSheet.g(updateFontBottomSheet, bottomSheetUpdateFontV2Binding, view);
                break;
        }
    }
}
