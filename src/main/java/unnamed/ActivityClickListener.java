/*
 * Sends a click to one of three static handlers on SubscriptionConfirmationActivity, passing along
 * the stored activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final SubscriptionConfirmationActivity activity;

    public ActivityClickListener(SubscriptionConfirmationActivity subscriptionConfirmationActivity, int kind) {
        this.kind = kind;
        this.activity = subscriptionConfirmationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 each pick their own handler. Any other value, negative ones included,
        // reaches the default branch, and the constructor does not reject any kind.
        switch (this.kind) {
            case 0:
                SubscriptionConfirmationActivity.onDoLaterLabelClick(this.activity, view);
                return;
            case 1:
                SubscriptionConfirmationActivity.onCreateFirstListenerClick(this.activity, view);
                return;
            default:
                SubscriptionConfirmationActivity.onCreateSecondListenerClick(this.activity, view);
                return;
        }
    }
}
