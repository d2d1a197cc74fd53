/*
 * Holds a billing client version and a Context so that a static InAppPurchaseAutoLogger entry
 * point can run as a Runnable. Variant 0 runs c, and any other value runs b.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingVersionLoggingTask implements Runnable {
    // Selects which logger entry point runs.
    public final int variant;
    public final InAppPurchaseUtils.BillingClientVersion billingClientVersion;
    public final Context context;

    @Override // java.lang.Runnable
    public final void run() {
        // The switch reads the fields directly. Both calls receive the version first and the
        // context second, and run returns nothing.
        switch (this.variant) {
            case 0:
                InAppPurchaseAutoLogger.c(this.billingClientVersion, this.context);
                return;
            default:
                InAppPurchaseAutoLogger.b(this.billingClientVersion, this.context);
                return;
        }
    }

    public BillingVersionLoggingTask(InAppPurchaseUtils.BillingClientVersion billingClientVersion, Context context, int variant) {
        this.variant = variant;
        this.billingClientVersion = billingClientVersion;
        this.context = context;
    }
}
