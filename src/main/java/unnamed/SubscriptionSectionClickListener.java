/*
 * Lets one click listener class serve three actions of the subscription section fragment. classId
 * 0 forwards the click to the subscribe handler, 1 to restore, and any other value to close. The
 * stored fragment and the clicked view go to a static handler, and nothing is kept between clicks.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment;

public final class SubscriptionSectionClickListener implements View.OnClickListener {
    public final int classId;
    public final SubscriptionSectionFragment fragment;

    public SubscriptionSectionClickListener(SubscriptionSectionFragment subscriptionSectionFragment, int classId) {
        this.classId = classId;
        this.fragment = subscriptionSectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        SubscriptionSectionFragment subscriptionSectionFragment = this.fragment;
        switch (classId) {
            case 0:
                SubscriptionSectionFragment.onSubscribeClick(subscriptionSectionFragment, view);
                return;
            case 1:
                SubscriptionSectionFragment.onRestoreClick(subscriptionSectionFragment, view);
                return;
            default:
                SubscriptionSectionFragment.onCloseClick(subscriptionSectionFragment, view);
                return;
        }
    }
}
