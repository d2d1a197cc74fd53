/*
 * Defers a formatting call on a StoreKitProductDetails. invoke passes the captured details to
 * formatPrice, formatIntroductoryPrice or formatBillingPeriod, according to the constructor's
 * selector, and returns the result.
 */
package unnamed;

import com.torlavio.unfold.storekit.models.StoreKitProductDetails;

import kotlin.jvm.functions.Function0;

public final class StoreKitProductLambda implements Function0 {
    public final int selector;
    public final StoreKitProductDetails details;

    public StoreKitProductLambda(StoreKitProductDetails storeKitProductDetails, int i) {
        this.selector = i;
        this.details = storeKitProductDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        StoreKitProductDetails storeKitProductDetails = this.details;
        // A value of 0 picks the price and 1 the introductory price. Every other value picks the
        // billing period, so an unexpected selector still yields a billing-period result.
        switch (i) {
            case 0:
                return StoreKitProductDetails.formatPrice(storeKitProductDetails);
            case 1:
                return StoreKitProductDetails.formatIntroductoryPrice(storeKitProductDetails);
            default:
                return StoreKitProductDetails.formatBillingPeriod(storeKitProductDetails);
        }
    }
}
