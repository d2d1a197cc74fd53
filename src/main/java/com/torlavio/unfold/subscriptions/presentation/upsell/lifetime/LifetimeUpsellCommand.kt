/*
 * Closed set of view commands for the lifetime upsell screen; only OpenBillingFlow carries data,
 * the product id to purchase.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import com.torlavio.unfold.architecture.ViewCommand

sealed class LifetimeUpsellCommand : ViewCommand {
    object CloseLifetimeUpsellScreen : LifetimeUpsellCommand()
    object RestorePurchaseError : LifetimeUpsellCommand()
    data class OpenBillingFlow(val productId: String) : LifetimeUpsellCommand()
}
