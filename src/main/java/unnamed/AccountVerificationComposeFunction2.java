/*
 * Adapts an AccountVerificationDialog into a two-argument Compose callback. The kind fixed at
 * construction decides whether invoke renders through composeScreen or composeTheme, and the same
 * dialog goes to every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationDialog;

import kotlin.jvm.functions.Function2;

public final class AccountVerificationComposeFunction2 implements Function2 {
    public final int kind;
    public final AccountVerificationDialog dialog;

    public AccountVerificationComposeFunction2(AccountVerificationDialog accountVerificationDialog, int i) {
        this.kind = i;
        this.dialog = accountVerificationDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 picks composeScreen, and every other value falls to composeTheme, not just 1. obj
        // must be a Composer and obj2 a non-null Integer, or the cast or the unboxing throws.
        switch (this.kind) {
            case 0:
                return AccountVerificationDialog.composeScreen(this.dialog, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return AccountVerificationDialog.composeTheme(this.dialog, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
