/*
 * Adapts a Kotlin no-argument function into an Android dialog click listener. A selector picks
 * which of three static DefaultAlertDialogHelper methods receives the function along with the
 * clicked dialog and button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.revenuecat.purchases.utils.DefaultAlertDialogHelper;

import kotlin.jvm.functions.Function0;

public final class AlertDialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler is invoked
    public final int variant;
    public final Function0 action;

    public AlertDialogButtonListener(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Selectors 0 and 1 map to methods b and c; every other value, negative included, falls
        // through to a.
        switch (this.variant) {
            case 0:
                Function0 function0 = this.action;
                // The dialog and the button index are forwarded unchanged, so interpreting which
                // button was pressed is left to the helper.
                DefaultAlertDialogHelper.b(function0, dialogInterface, i);
                return;
            case 1:
                Function0 function02 = this.action;
                DefaultAlertDialogHelper.c(function02, dialogInterface, i);
                return;
            default:
                Function0 function03 = this.action;
                DefaultAlertDialogHelper.a(function03, dialogInterface, i);
                return;
        }
    }
}
