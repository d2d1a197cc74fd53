/*
 * Defines the actions the lifetime upsell screen sends to its view model: buying, reporting a
 * purchase result, restoring and closing.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.storekit.StoreKitPurchaseResult

sealed class LifetimeUpsellInteraction : UserInteraction {
    object PurchaseLifetimeProduct : LifetimeUpsellInteraction()
    data class OnPurchaseCompleteInteraction(val result: StoreKitPurchaseResult) : LifetimeUpsellInteraction()
    object RestorePurchaseInteraction : LifetimeUpsellInteraction()
    object CloseLifetimeUpsellInteraction : LifetimeUpsellInteraction()
}
