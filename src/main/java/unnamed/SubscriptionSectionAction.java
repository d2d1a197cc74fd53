/*
 * Turns one of three SubscriptionSectionFragment handlers into a no-argument Function0, fixed by
 * the constructor's selector. Each invoke runs that handler on the captured fragment and returns
 * its result.
 */
package unnamed;

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment;

import kotlin.jvm.functions.Function0;

public final class SubscriptionSectionAction implements Function0 {
    public final int selector;
    public final SubscriptionSectionFragment fragment;

    public SubscriptionSectionAction(SubscriptionSectionFragment subscriptionSectionFragment, int i) {
        this.selector = i;
        this.fragment = subscriptionSectionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        SubscriptionSectionFragment subscriptionSectionFragment = this.fragment;
        // A value of 0 calls onSubscribeClicked and 1 calls onRestoreClicked. Any other value
        // calls onCloseClicked. The final field keeps the fragment reachable for as long as this
        // object lives.
        switch (i) {
            case 0:
                return SubscriptionSectionFragment.onSubscribeClicked(subscriptionSectionFragment);
            case 1:
                return SubscriptionSectionFragment.onRestoreClicked(subscriptionSectionFragment);
            default:
                return SubscriptionSectionFragment.onCloseClicked(subscriptionSectionFragment);
        }
    }
}
