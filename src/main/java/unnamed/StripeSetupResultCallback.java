/*
 * Activity result callback for StripeSetupActivity that hands each result to one of two static
 * activity handlers, depending on kind.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.torlavio.unfold.biosite.presentation.payments.providers.StripeSetupActivity;

public final class StripeSetupResultCallback implements ActivityResultCallback {
    public final int kind;
    public final StripeSetupActivity activity;

    public StripeSetupResultCallback(StripeSetupActivity stripeSetupActivity, int i) {
        this.kind = i;
        this.activity = stripeSetupActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        StripeSetupActivity stripeSetupActivity = this.activity;
        // Kind 0 expects a Boolean permission result; any other kind expects a Uri for the gallery
        // handler. Casting null succeeds, so a null result reaches the handler unchanged.
        switch (i) {
            case 0:
                StripeSetupActivity.onCameraPermissionResult(stripeSetupActivity, (Boolean) obj);
                return;
            default:
                StripeSetupActivity.onGalleryResult(stripeSetupActivity, (Uri) obj);
                return;
        }
    }
}
