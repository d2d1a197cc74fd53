/*
 * Forwards a subscription badge click, together with a captured callback and the badge view, to
 * one of two SubscriptionBadgeView static handlers chosen by id.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView;

import kotlin.jvm.functions.Function1;

// Single-override lambda wrapper.
public final class SubscriptionBadgeClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final SubscriptionBadgeView badgeView;
    public final int id;

    @Override
    public final void onClick(View view) {
        // Id 0 uses the free-plan handler and every other id the starter-plan handler. Both
        // receive the same callback, so the id alone decides which plan's click logic runs.
        switch (this.id) {
            case 0: SubscriptionBadgeView.setFreePlanBadgeClickListener$lambda$1(this.listener, this.badgeView, view);
                break;
            default: SubscriptionBadgeView.setStarterPlanBadgeClickListener$lambda$3(this.listener, this.badgeView, view);
                break;
        }
    }

    public SubscriptionBadgeClickListener(Function1 function1, SubscriptionBadgeView subscriptionBadgeView, int i) {
        this.id = i;
        this.listener = function1;
        this.badgeView = subscriptionBadgeView;
    }
}
