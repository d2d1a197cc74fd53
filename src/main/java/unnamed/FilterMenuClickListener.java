/*
 * Routes clicks to one of two static handlers on the filters bottom sheet dialog, passing the
 * dialog captured at construction together with the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.dialogs.filters.FiltersMenuBottomSheetDialog;

public final class FilterMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final FiltersMenuBottomSheetDialog dialog;

    public FilterMenuClickListener(FiltersMenuBottomSheetDialog filtersMenuBottomSheetDialog, int kind) {
        this.kind = kind;
        this.dialog = filtersMenuBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 takes the first handler, and any other kind takes the second.
        switch (this.kind) {
            case 0:
                FiltersMenuBottomSheetDialog.j(this.dialog, view);
                break;
            default:
                FiltersMenuBottomSheetDialog.i(this.dialog, view);
                break;
        }
    }
}
