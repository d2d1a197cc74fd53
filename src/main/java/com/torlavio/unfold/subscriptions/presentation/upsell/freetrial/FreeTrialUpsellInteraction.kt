/*
 * User and store events raised by the free-trial upsell screen; apart from the close tap, each
 * carries either a product identifier or a store purchase result, so the handler knows which
 * product or outcome to act on.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.storekit.StoreKitPurchaseResult

internal sealed class FreeTrialUpsellInteraction : UserInteraction {
    object OnCloseButtonInteraction : FreeTrialUpsellInteraction()
    data class OnCtaButtonInteraction(val productId: String) : FreeTrialUpsellInteraction()
    data class OnPurchaseCompleteInteraction(val result: StoreKitPurchaseResult) : FreeTrialUpsellInteraction()
    data class RestorePurchaseInteraction(val productId: String) : FreeTrialUpsellInteraction()
    data class LoadFreeTrialProductInformation(val productId: String) : FreeTrialUpsellInteraction()
    /**
     * A separate type from the first load, so a handler can tell a retry apart from the initial
     * request.
     */
    data class RetryLoadFreeTrialProductInformation(val productId: String) : FreeTrialUpsellInteraction()
}
