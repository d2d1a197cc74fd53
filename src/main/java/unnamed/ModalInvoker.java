/*
 * Turns two reads on the stored subscription modal into Function0 suppliers. Type 0 calls
 * readIsExclusive and any other value calls getDefaultSubscriptionId, each with that modal.
 */
package unnamed;

import com.torlavio.unfold.subscriptions.presentation.modal.SubscriptionExclusiveUnfoldModal;

import kotlin.jvm.functions.Function0;

public final class ModalInvoker implements Function0 {

    public final int type;

    public final SubscriptionExclusiveUnfoldModal modal;

    /**
     * The modal is fixed at construction, but the read runs again on every invoke() rather than
     * once.
     */
    public ModalInvoker(SubscriptionExclusiveUnfoldModal modal, int type) {
        this.type = type;
        this.modal = modal;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        SubscriptionExclusiveUnfoldModal modal = this.modal;
        switch (type) {
            case 0:
                return SubscriptionExclusiveUnfoldModal.readIsExclusive(modal);
            default:
                return SubscriptionExclusiveUnfoldModal.getDefaultSubscriptionId(modal);
        }
    }
}
