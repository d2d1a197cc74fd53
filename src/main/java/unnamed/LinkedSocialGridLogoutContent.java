/*
 * Adapts a LinkedSocialGridLogoutDialog to Compose's (Composer, Integer) function shape. It
 * forwards the dialog and both arguments to its static h for variant 0, or to g otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridLogoutDialog;

import kotlin.jvm.functions.Function2;

public final class LinkedSocialGridLogoutContent implements Function2 {
    // Selects which dialog composable runs.
    public final int variant;
    public final LinkedSocialGridLogoutDialog dialog;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        LinkedSocialGridLogoutDialog linkedSocialGridLogoutDialog = this.dialog;
        // Both arguments are cast, and the second is unboxed, before the switch. A non-Integer
        // second argument throws ClassCastException and a null one throws NullPointerException,
        // whichever variant is set.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                return LinkedSocialGridLogoutDialog.h(linkedSocialGridLogoutDialog, composer, intValue);
            default:
                return LinkedSocialGridLogoutDialog.g(linkedSocialGridLogoutDialog, composer, intValue);
        }
    }

    public LinkedSocialGridLogoutContent(LinkedSocialGridLogoutDialog linkedSocialGridLogoutDialog, int variant) {
        this.variant = variant;
        this.dialog = linkedSocialGridLogoutDialog;
    }
}
