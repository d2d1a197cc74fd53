package com.torlavio.unfold.subscriptions.presentation.subscription.command

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Commands a subscription section sends to its view: open billing for a product id, or report a
 * tier-data load failure.
 */
sealed class SubscriptionSectionCommand : ViewCommand {
    data class OpenBillingFlow(val productId: String) : SubscriptionSectionCommand()
    object ErrorLoadTiersData : SubscriptionSectionCommand()
}
