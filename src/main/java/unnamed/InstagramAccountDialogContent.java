/*
 * Turns a ConnectToInstagramAccountDialog into a composable Function2. It forwards the Composer
 * and the int to renderTheme for kind 0 or to renderContent for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountDialog;

import kotlin.jvm.functions.Function2;

public final class InstagramAccountDialogContent
implements Function2 {
    // selects which composable of the dialog is rendered
    public final int kind;
    public final ConnectToInstagramAccountDialog dialog;

    public InstagramAccountDialogContent(ConnectToInstagramAccountDialog connectToInstagramAccountDialog, int n) {
        this.kind = n;
        this.dialog = connectToInstagramAccountDialog;
    }

    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        // Unboxed before the switch, so a null or non-Integer second argument throws for every
        // kind, before either render call.
        int n2 = (Integer)object2;
        ConnectToInstagramAccountDialog connectToInstagramAccountDialog = this.dialog;
        switch (n) {
            default: {
                return ConnectToInstagramAccountDialog.renderContent(connectToInstagramAccountDialog, composer, n2);
            }
            case 0: 
        }
        return ConnectToInstagramAccountDialog.renderTheme(connectToInstagramAccountDialog, composer, n2);
    }
}
