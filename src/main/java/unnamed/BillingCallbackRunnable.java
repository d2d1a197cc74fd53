/*
 * Packages a Kotlin single-argument callback as a Runnable so it can be handed to an executor or
 * handler. The selector given at construction decides which static billing or logging routine
 * receives that callback when run executes.
 */
package unnamed;

import com.appsflyer.AFLogger;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.google.BillingWrapper;

import kotlin.jvm.functions.Function1;

public final class BillingCallbackRunnable implements Runnable {
    public final int classId;
    public final Function1 callback;

    public BillingCallbackRunnable(Function1 function1, int i) {
        this.classId = i;
        this.callback = function1;
    }

    @Override
    public final void run() {
        // 0 goes to AmazonBilling, 1 and 2 to two BillingWrapper methods, and 3, a negative or any
        // larger value to AFLogger; every branch returns nothing, so the effect is whatever the
        // called routine does with the callback.
        switch (this.classId) {
            case 0:
                AmazonBilling.b(this.callback);
                return;
            case 1:
                BillingWrapper.d(this.callback);
                return;
            case 2:
                BillingWrapper.f(this.callback);
                return;
            default:
                AFLogger.b(this.callback);
                return;
        }
    }
}
