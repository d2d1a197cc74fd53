/*
 * Click listener bound to a FilterExtrasBottomSheetDialog that passes each click, with the clicked
 * view, to one of six static dialog handlers chosen by the variant fixed at construction.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.filters.FilterExtrasBottomSheetDialog;

public final class FilterExtrasClickListener implements View.OnClickListener {
    public final int variant;
    public final FilterExtrasBottomSheetDialog dialog;

    public FilterExtrasClickListener(FilterExtrasBottomSheetDialog filterExtrasBottomSheetDialog, int i) {
        this.variant = i;
        this.dialog = filterExtrasBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0 to 4 map to the sort, reset, category, duration and language handlers; any
        // other value, for example 5 or 9, goes to onDismissClick.
        switch (this.variant) {
            case 0:
                FilterExtrasBottomSheetDialog.onSortClick(this.dialog, view);
                return;
            case 1:
                FilterExtrasBottomSheetDialog.onResetClick(this.dialog, view);
                return;
            case 2:
                FilterExtrasBottomSheetDialog.onCategoryClick(this.dialog, view);
                return;
            case 3:
                FilterExtrasBottomSheetDialog.onDurationClick(this.dialog, view);
                return;
            case 4:
                FilterExtrasBottomSheetDialog.onLanguageClick(this.dialog, view);
                return;
            default:
                FilterExtrasBottomSheetDialog.onDismissClick(this.dialog, view);
                return;
        }
    }
}
