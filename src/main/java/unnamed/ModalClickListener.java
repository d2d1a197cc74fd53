/*
 * Turns clicks into calls on one SubscriptionExclusiveUnfoldModal. A $id of 0 routes to
 * onOpenSubscriptionClicked, and any other id routes to onCloseClicked.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal;

public final class ModalClickListener implements View.OnClickListener {
    public final int $id;
    public final SubscriptionExclusiveUnfoldModal $receiver;

    /**
     * Because the id is fixed here, open and close handling need separate instances. The clicked
     * view is passed on to either handler.
     */
    public ModalClickListener(SubscriptionExclusiveUnfoldModal subscriptionExclusiveUnfoldModal, int i) {
        this.$id = i;
        this.$receiver = subscriptionExclusiveUnfoldModal;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$id;
        SubscriptionExclusiveUnfoldModal subscriptionExclusiveUnfoldModal = this.$receiver;
        switch (i) {
            case 0:
                SubscriptionExclusiveUnfoldModal.onOpenSubscriptionClicked(subscriptionExclusiveUnfoldModal, view);
                return;
            default:
                SubscriptionExclusiveUnfoldModal.onCloseClicked(subscriptionExclusiveUnfoldModal, view);
                return;
        }
    }
}
