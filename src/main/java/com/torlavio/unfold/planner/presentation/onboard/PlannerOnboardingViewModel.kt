/*
 * Handles account-connection interactions on the planner onboarding screen. A click on a specific
 * account asks PlannerAuthRepository to connect that account with its access token and onboarding
 * page position. A report that the user has multiple accounts is passed straight back as a command
 * that shows an account selector dialog. Other interactions are ignored.
 */
package com.torlavio.unfold.planner.presentation.onboard

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsCommand
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsInteraction

import javax.inject.Inject

class PlannerOnboardingViewModel @Inject constructor(
    private val authRepository: PlannerAuthRepository
): BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction){
            is MultipleAccountsInteraction.AddSpecificAccountButtonClicked -> connectProfessionalAccount(interaction)
            is MultipleAccountsInteraction.UserHasMultipleAccounts ->
                sendCommand(MultipleAccountsCommand.ShowMultipleAccountsSelectorDialog(interaction.data))
        }
    }

    private suspend fun connectProfessionalAccount(interaction: MultipleAccountsInteraction.AddSpecificAccountButtonClicked) {
        try {
            // A null onboarding page position is sent as -1.
            authRepository.connectWithSpecificProfessionalAccount(interaction.account, interaction.accessToken, interaction.onboardingPagePosition ?: -1)
        } catch (e: Throwable) {
            sendCommand(MultipleAccountsCommand.ShowSomethingWentWrongErrorMessage)
        }
    }
}
