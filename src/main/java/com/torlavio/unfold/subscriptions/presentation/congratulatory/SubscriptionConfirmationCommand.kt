/*
 * Navigation commands the subscription confirmation screen's view model emits: close the screen,
 * open account setup, or open bio-site username claiming.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory

import com.torlavio.unfold.architecture.ViewCommand

sealed class SubscriptionConfirmationCommand : ViewCommand {
    object CloseSubscriptionConfirmationScreen : SubscriptionConfirmationCommand()
    object OpenSetupAccount : SubscriptionConfirmationCommand()
    object OpenClaimBiositeUsername : SubscriptionConfirmationCommand()
}
