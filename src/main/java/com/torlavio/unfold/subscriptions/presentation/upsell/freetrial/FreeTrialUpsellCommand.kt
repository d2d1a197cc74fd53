/*
 * One-shot view commands for the free-trial upsell screen: close it, start billing for one
 * product, or report a restore or product-load error.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial

import com.torlavio.unfold.architecture.ViewCommand

internal sealed class FreeTrialUpsellCommand : ViewCommand {
    object CloseFreeTrialUpsellScreen : FreeTrialUpsellCommand()

    data class OpenBillingFlow(val productId: String) : FreeTrialUpsellCommand()

    object RestorePurchaseError : FreeTrialUpsellCommand()

    object LoadFreeTrialProductDataError : FreeTrialUpsellCommand()
}
