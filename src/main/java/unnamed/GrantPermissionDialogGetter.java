/*
 * Zero-argument function bound to one GrantPermissionDialog that returns the result of one of
 * three static dialog methods. Variant 0 selects performDialogAction, 1 selects the primary
 * condition check, and any other value selects the secondary one.
 */
package unnamed;

import com.torlavio.unfold.dialog.permission.GrantPermissionDialog;

import kotlin.jvm.functions.Function0;

public final class GrantPermissionDialogGetter implements Function0 {
    public final GrantPermissionDialog dialog;
    public final int variant;

    /**
     * The dialog is passed unchanged to whichever method runs.
     */
    public GrantPermissionDialogGetter(GrantPermissionDialog grantPermissionDialog, int i) {
        this.variant = i;
        this.dialog = grantPermissionDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GrantPermissionDialog.performDialogAction(this.dialog);
            case 1:
                return GrantPermissionDialog.isPrimaryConditionMet(this.dialog);
            default:
                return GrantPermissionDialog.isSecondaryConditionMet(this.dialog);
        }
    }
}
