/*
 * Routes a Facebook web dialog's completion, with its result Bundle and any FacebookException, to
 * one of two static handlers on the owning FacebookDialogFragment, chosen by id.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

// Single-override lambda wrapper.
public final class FacebookDialogCompleteListener implements WebDialog.OnCompleteListener {
    public final FacebookDialogFragment fragment;
    public final int id;

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // Id 0 calls c and any other id calls b. Both receive the stored fragment first, and
        // nothing is returned to the dialog.
        switch (this.id) {
            case 0: FacebookDialogFragment.c(this.fragment, bundle, facebookException);
                break;
            default: FacebookDialogFragment.b(this.fragment, bundle, facebookException);
                break;
        }
    }

    public FacebookDialogCompleteListener(FacebookDialogFragment facebookDialogFragment, int i) {
        this.id = i;
        this.fragment = facebookDialogFragment;
    }
}
