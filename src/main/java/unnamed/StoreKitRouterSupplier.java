/*
 * Kotlin Function0 that defers a call on the captured StoreKitRouter. Kind 0 returns the result of
 * resolveStoreKit and any other kind the result of resolveBillingFlow, each computed anew on every
 * invoke.
 */
package unnamed;

import com.torlavio.unfold.storekit.StoreKitRouter;

import kotlin.jvm.functions.Function0;

public final class StoreKitRouterSupplier implements Function0 {
    public final int kind;
    public final StoreKitRouter router;

    public StoreKitRouterSupplier(StoreKitRouter storeKitRouter, int i) {
        this.kind = i;
        this.router = storeKitRouter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        StoreKitRouter storeKitRouter = this.router;
        switch (i) {
            case 0:
                return StoreKitRouter.resolveStoreKit(storeKitRouter);
            default:
                return StoreKitRouter.resolveBillingFlow(storeKitRouter);
        }
    }
}
