/*
 * No-argument callback bound to a FilterExportingDialog. Index 0 routes to onCloseAction and every
 * other index to onCancelAction, and the callback returns that call's result.
 */
package unnamed;

import com.torlavio.unfold.dialogs.FilterExportingDialog;

import kotlin.jvm.functions.Function0;

public final class FilterExportingDialogAction implements Function0 {
    public final int caseIndex;
    public final FilterExportingDialog dialog;

    public FilterExportingDialogAction(FilterExportingDialog filterExportingDialog, int i) {
        this.caseIndex = i;
        this.dialog = filterExportingDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FilterExportingDialog.onCloseAction(this.dialog);
            // Any non-zero value, negatives included, selects the cancel path.
            default:
                return FilterExportingDialog.onCancelAction(this.dialog);
        }
    }
}
