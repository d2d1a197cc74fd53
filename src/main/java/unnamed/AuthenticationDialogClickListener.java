/*
 * Turns a View click into a call to one of two static handlers on AuthenticationDialogFragment.
 * Each call passes the fragment captured at construction and the clicked view, and the integer
 * chosen when the listener is built decides which handler runs.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.auth.AuthenticationDialogFragment;

public final /* synthetic */ class AuthenticationDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ AuthenticationDialogFragment fragment;

    public /* synthetic */ AuthenticationDialogClickListener(AuthenticationDialogFragment authenticationDialogFragment, int i) {
        this.variant = i;
        this.fragment = authenticationDialogFragment;
    }

    public final void onClick(View view) {
        int i = this.variant;
        AuthenticationDialogFragment authenticationDialogFragment = this.fragment;
        switch (i) {
            case 0:
                AuthenticationDialogFragment.onPrimaryButtonClick(authenticationDialogFragment, view);
                return;
            // Every variant other than 0 lands here, so 1 and 7 both reach the secondary handler;
            // only 0 reaches the primary one.
            default:
                AuthenticationDialogFragment.onSecondaryButtonClick(authenticationDialogFragment, view);
                return;
        }
    }
}
