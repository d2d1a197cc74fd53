package com.torlavio.unfold.planner.presentation.accounts.multipleaccount

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.presentation.accounts.entity.MultipleAccountsPacket

/**
 * Events sent from the view to the presenter in the account selection flow. The selection event
 * carries the access token with the chosen account; the page position is null unless given.
 */
sealed class MultipleAccountsInteraction : UserInteraction {

    /**
     * Informs presenter that some of the Business accounts have been found on this phone.
     */
    data class UserHasMultipleAccounts(
        val data: MultipleAccountsPacket
    ) : MultipleAccountsInteraction()

    /**
     * Informs presenter that user has selected one of the accounts.
     */
    data class AddSpecificAccountButtonClicked(
        val account: BusinessAccount,
        val accessToken: String,
        val onboardingPagePosition: Int? = null
    ) : MultipleAccountsInteraction()
}
