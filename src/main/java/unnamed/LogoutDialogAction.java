/*
 * Zero-argument action bound to one logout dialog; invoking it calls either dismissSheet or
 * confirmLogout on the dialog's class with that dialog and returns the result.
 */
package unnamed;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridLogoutDialog;

import kotlin.jvm.functions.Function0;

/**
 * Action that either dismisses the logout dialog or confirms the logout, chosen by variant.
 */
public final class LogoutDialogAction implements Function0 {

    public final int variant;
    public final LinkedSocialGridLogoutDialog dialog;

    public LogoutDialogAction(LinkedSocialGridLogoutDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches dismissSheet; 1 or any other value reaches confirmLogout, so a
        // wrong variant confirms rather than dismisses.
        switch (variant) {
            case 0:
                return LinkedSocialGridLogoutDialog.dismissSheet(dialog);
            default:
                return LinkedSocialGridLogoutDialog.confirmLogout(dialog);
        }
    }
}
