/*
 * User actions on the offer upsell screen, sent as UserInteraction values: load or retry product
 * data, buy, restore, close, or report a purchase outcome.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.storekit.StoreKitPurchaseResult

sealed class OfferUpsellInteraction : UserInteraction {

    /**
     * Wraps the StoreKitPurchaseResult of a finished purchase.
     */
    data class OnPurchaseCompleteInteraction(val result: StoreKitPurchaseResult) :
        OfferUpsellInteraction()

    data object PurchaseSubscriptionProduct : OfferUpsellInteraction()

    data object RestorePurchaseInteraction : OfferUpsellInteraction()

    data object LoadSubscriptionProductData : OfferUpsellInteraction()

    data object RetryLoadSubscriptionProductData : OfferUpsellInteraction()

    data object CloseOfferUpsellInteraction : OfferUpsellInteraction()
}
