/*
 * Kotlin Function1 bound to a SubscriptionSectionFragment, whose argument type depends on kind.
 * Kind 0 expects an Integer and forwards it to onSectionSelected. Every other kind expects a View
 * and forwards it to onSubscribeClick.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment;

import kotlin.jvm.functions.Function1;

public final class SubscriptionSectionCallback implements Function1 {
    public final int kind;
    public final SubscriptionSectionFragment fragment;

    public SubscriptionSectionCallback(SubscriptionSectionFragment subscriptionSectionFragment, int i) {
        this.kind = i;
        this.fragment = subscriptionSectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubscriptionSectionFragment subscriptionSectionFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast sits inside each branch, so passing a View to a kind 0 instance throws
                // ClassCastException.
                return SubscriptionSectionFragment.onSectionSelected(subscriptionSectionFragment, (Integer) obj);
            default:
                return SubscriptionSectionFragment.onSubscribeClick(subscriptionSectionFragment, (View) obj);
        }
    }
}
