/*
 * Lets a BillingWrapper step run as a Runnable. Variant 0 calls the static BillingWrapper.b with
 * the stored wrapper, and any other variant calls a with it.
 */
package unnamed;

import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingWrapperTask implements Runnable {
    // Selects which billing wrapper step runs.
    public final int variant;
    public final BillingWrapper wrapper;

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        BillingWrapper billingWrapper = this.wrapper;
        switch (variant) {
            case 0:
                BillingWrapper.b(billingWrapper);
                return;
            default:
                BillingWrapper.a(billingWrapper);
                return;
        }
    }

    /**
     * The variant is not checked, so for example 2 behaves exactly like 1.
     */
    public BillingWrapperTask(BillingWrapper billingWrapper, int variant) {
        this.variant = variant;
        this.wrapper = billingWrapper;
    }
}
