/*
 * Defines the set of user actions the connected accounts screen can report, as one sealed
 * hierarchy implementing UserInteraction, so a `when` over it can be exhaustive. Object cases
 * carry no data. Class cases carry the PlannerConnectedAccountViewEntity the user acted on, so the
 * receiver knows which account was tapped, refreshed or logged out.
 */
package com.torlavio.unfold.planner.presentation.accounts

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity

sealed class ConnectedAccountsInteraction : UserInteraction {
    data object ScreenClosed : ConnectedAccountsInteraction()

    data object UserFailedToConnectToInstagram : ConnectedAccountsInteraction()

    data object UserSuccessfullyConnectedToInstagram : ConnectedAccountsInteraction()

    data object AddAccountButtonClicked : ConnectedAccountsInteraction()

    data class ConnectedAccountSelected(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()

    data class ConnectedAccountOptionsSelected(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()

    data class ConnectedAccountIssueWarningSelected(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()

    data class RefreshButtonClicked(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()

    data class AccountOptionsCancelButtonClicked(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()

    data class LogoutButtonClicked(val account: PlannerConnectedAccountViewEntity) : ConnectedAccountsInteraction()
    /**
     * Unlike LogoutButtonClicked, the retry carries no account, so whoever handles it must still
     * know which account the first logout was for.
     */
    data object RetryLogoutClicked : ConnectedAccountsInteraction()
}
