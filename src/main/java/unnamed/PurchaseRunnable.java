/*
 * Packs a billing client wrapper, a product type and a follow-up Runnable into one Runnable, so
 * the work can be queued and later handed to one of two static methods on
 * InAppPurchaseBillingClientWrapperV5V7. Both branches receive the same three values in the same
 * order, and only caseIndex decides which method runs.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class PurchaseRunnable implements Runnable {
    public final int caseIndex;
    public final InAppPurchaseBillingClientWrapperV5V7 billingWrapper;
    public final InAppPurchaseUtils.IAPProductType productType;
    /**
     * This class does not run the callback; it passes it on to the chosen method.
     */
    public final Runnable callback;

    public PurchaseRunnable(InAppPurchaseBillingClientWrapperV5V7 billingWrapper,
            InAppPurchaseUtils.IAPProductType productType, Runnable callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.billingWrapper = billingWrapper;
        this.productType = productType;
        this.callback = callback;
    }

    @Override public final void run() {
        int caseIndex = this.caseIndex;
        Runnable runnable = callback;
        InAppPurchaseUtils.IAPProductType type = productType;
        InAppPurchaseBillingClientWrapperV5V7 wrapper = billingWrapper;
        // 0 picks a, and any other value picks c.
        switch (caseIndex) {
            case 0:
                InAppPurchaseBillingClientWrapperV5V7.a(wrapper,
                        type,
                        runnable);
                return;
            default:
                InAppPurchaseBillingClientWrapperV5V7.c(wrapper,
                        type,
                        runnable);
                return;
        }
    }
}
