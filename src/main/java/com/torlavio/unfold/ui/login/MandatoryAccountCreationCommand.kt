/*
 * A sealed, closed set of view commands: show mandatory account creation, show a free-trial upsell
 * for a product ID, or show the home screen.
 */
package com.torlavio.unfold.ui.login

import com.torlavio.unfold.architecture.ViewCommand

sealed class MandatoryAccountCreationCommand : ViewCommand {
    data class ShowMandatoryAccountCreation(
        val isReturningUser: Boolean,
    ) : MandatoryAccountCreationCommand()

    data class ShowFreeTrialUpsell(
        val productId: String,
    ) : MandatoryAccountCreationCommand()

    data object ShowHomeScreen : MandatoryAccountCreationCommand()
}
