/*
 * Wraps one subscription confirmation activity in a no-argument function. Kind 0 runs its login
 * success handler, any other kind runs its login failure handler, and invoke returns whatever the
 * handler returns.
 */
package unnamed;

import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity;

import kotlin.jvm.functions.Function0;

public final class SubscriptionActivityAction implements Function0 {
    public final int kind;
    /**
     * This function keeps a reference to the activity, so the activity stays reachable for as long
     * as this object does.
     */
    public final SubscriptionConfirmationActivity activity;

    public SubscriptionActivityAction(SubscriptionConfirmationActivity subscriptionConfirmationActivity, int i) {
        this.kind = i;
        this.activity = subscriptionConfirmationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SubscriptionConfirmationActivity.onLoginSuccess(this.activity);
            default:
                return SubscriptionConfirmationActivity.onLoginFailure(this.activity);
        }
    }
}
