/*
 * Bridges a dialog button click to one of three static handlers. Each handler gets the
 * DialogInterface and its which value along with a captured target whose expected type depends on
 * variant.
 */
package unnamed;

import android.content.DialogInterface;

import com.canhub.cropper.CropImageActivity;
import com.facebook.login.DeviceAuthDialog;
import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

import kotlin.jvm.functions.Function1;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Must be a Function1 for variant 0, a DeviceAuthDialog for 1 and a
     * SimulatedStoreErrorDialogActivity otherwise; onClick casts it, so a mismatch throws
     * ClassCastException only at click time.
     */
    public final Object target;

    public DialogClickListener4(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                CropImageActivity.t((Function1) target, dialog, which);
                return;
            case 1:
                DeviceAuthDialog.e((DeviceAuthDialog) target, dialog, which);
                return;
            default:
                SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity) target, dialog, which);
                return;
        }
    }
}
