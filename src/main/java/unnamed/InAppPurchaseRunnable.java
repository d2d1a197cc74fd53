/*
 * Defers one of two calls on a billing client wrapper, passing it a product type and a follow-up
 * Runnable, so that the call can itself be scheduled as a Runnable. Kind 0 picks a and any other
 * value picks b.
 */
package unnamed;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class InAppPurchaseRunnable implements Runnable {
	// selects which wrapper call run makes
	public final int kind;
	public final InAppPurchaseBillingClientWrapperV2V4 wrapper;
	public final InAppPurchaseUtils.IAPProductType productType;
	/**
	 * This callback is handed to the wrapper call and is not run here. Whether and when it runs is
	 * up to that call.
	 */
	public final Runnable callback;

	public InAppPurchaseRunnable(InAppPurchaseBillingClientWrapperV2V4 inAppPurchaseBillingClientWrapperV2V4, InAppPurchaseUtils.IAPProductType productType, Runnable runnable, int i) {
		kind = i;
		this.wrapper = inAppPurchaseBillingClientWrapperV2V4;
		this.productType = productType;
		this.callback = runnable;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				InAppPurchaseBillingClientWrapperV2V4.a(wrapper, productType, callback);
				return;
			default:
				InAppPurchaseBillingClientWrapperV2V4.b(wrapper, productType, callback);
				return;
		}
	}
}
