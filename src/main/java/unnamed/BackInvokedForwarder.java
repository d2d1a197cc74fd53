/*
 * Adapts one of four kinds of back handler to the platform OnBackInvokedCallback: the constructor
 * stores an untyped target and an int mode, and each back event casts the target by mode and
 * forwards to it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;
import com.torlavio.unfold.dialog.DialogKtxKt;

import kotlin.jvm.functions.Function0;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final int mode;
    public final Object target;

    public BackInvokedForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        int mode = this.mode;
        Object target = this.target;
        // Mode 0 needs a Function0, 1 a MaterialBackHandler and 2 an OnBackInvokedInput; any other
        // mode treats the target as a Runnable, and a mismatched target throws ClassCastException
        // only when back is invoked.
        switch (mode) {
            case 0:
                DialogKtxKt.a((Function0) target);
                return;
            case 1:
                ((MaterialBackHandler) target).handleBackInvoked();
                return;
            case 2:
                OnBackInvokedInput.a((OnBackInvokedInput) target);
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
