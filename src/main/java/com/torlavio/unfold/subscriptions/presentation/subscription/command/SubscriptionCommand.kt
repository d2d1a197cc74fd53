package com.torlavio.unfold.subscriptions.presentation.subscription.command

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Commands the subscription screen sends to its view: show confirmation for a purchased plan type,
 * trial or not, close the screen, or show swipe-to-compare.
 */
sealed class SubscriptionCommand : ViewCommand {
    data class ShowSubscriptionConfirmationScreen(
        val purchasedPlanTypeId: String,
        val isTrial: Boolean
    ) : SubscriptionCommand()
    data object CloseSubscriptionScreen : SubscriptionCommand()
    data object ShowSwipeToCompare : SubscriptionCommand()
}
