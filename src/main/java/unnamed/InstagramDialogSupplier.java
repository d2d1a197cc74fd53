/*
 * Click action for the Instagram connect dialog. Invoking it runs either the connect handler or
 * the learn-more handler on the stored dialog, per mode, and returns that handler's result.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountDialog;

import kotlin.jvm.functions.Function0;

public final class InstagramDialogSupplier implements Function0 {
    public final int mode;
    public final ConnectToInstagramAccountDialog dialog;

    public InstagramDialogSupplier(ConnectToInstagramAccountDialog connectToInstagramAccountDialog, int i) {
        this.mode = i;
        this.dialog = connectToInstagramAccountDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 means connect; any other mode takes the learn-more path.
        switch (this.mode) {
            case 0:
                return ConnectToInstagramAccountDialog.onConnectClicked(this.dialog);
            default:
                return ConnectToInstagramAccountDialog.onLearnMoreClicked(this.dialog);
        }
    }
}
