/*
 * Lets either a zero-argument Kotlin callback or a web dialog react to a dialog being cancelled.
 * It forwards the cancelled DialogInterface, together with the stored target, to a static helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;
import com.torlavio.unfold.util.UnfoldUtil;

import kotlin.jvm.functions.Function0;

/** Adapts a captured object to a DialogInterface.OnCancelListener (wrapping a Function0 or a dialog). */
public final class CancelListenerAdapter implements DialogInterface.OnCancelListener {

    public final Object target;
    public final int variant;

    public CancelListenerAdapter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // target must be a Function0 when variant is 0 and a WebDialog for any other value. The
        // cast in each case throws ClassCastException on a mismatch.
        switch (this.variant) {
            case 0:
                UnfoldUtil.invokeOnCancel((Function0) this.target, dialogInterface);
                return;
            default:
                WebDialog.b((WebDialog) this.target, dialogInterface);
                return;
        }
    }
}
