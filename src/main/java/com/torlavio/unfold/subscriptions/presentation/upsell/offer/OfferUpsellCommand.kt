/*
 * One-off ViewCommands for the offer upsell screen: start billing for a product, report a load or
 * restore failure, or close it.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer

import com.torlavio.unfold.architecture.ViewCommand

sealed class OfferUpsellCommand : ViewCommand {

    data class OpenBillingFlow(val productId: String) : OfferUpsellCommand()

    data object LoadSubscriptionProductDataError : OfferUpsellCommand()

    data object RestorePurchaseError : OfferUpsellCommand()

    data object CloseOfferUpsellScreen : OfferUpsellCommand()
}
