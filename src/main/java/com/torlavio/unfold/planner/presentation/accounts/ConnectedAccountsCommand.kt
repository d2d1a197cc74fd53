/*
 * Defines the closed set of one-off commands the connected-accounts screen can emit, each a
 * ViewCommand with at most one payload value.
 */
package com.torlavio.unfold.planner.presentation.accounts

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity

/**
 * Being sealed lets a `when` over these commands be exhaustive without an else branch, so adding a
 * subclass makes every such `when` fail to compile until it handles it.
 */
sealed class ConnectedAccountsCommand: ViewCommand {
    data object DisconnectLastAccount: ConnectedAccountsCommand()
    data class ShowConnectedAccountOptionsDialog(
        val account: PlannerConnectedAccountViewEntity
    ): ConnectedAccountsCommand()
    data class ShowRefreshConnectedAccountDialog(
        val account: PlannerConnectedAccountViewEntity
    ): ConnectedAccountsCommand()
    /**
     * Carries the domain account rather than the view entity used by both dialog commands.
     */
    data class NotifyAccountSelected(
        val account: PlannerConnectedAccount
    ): ConnectedAccountsCommand()
    data object ConnectNewAccount: ConnectedAccountsCommand()
    data object CloseAccountsScreen: ConnectedAccountsCommand()
    data object OpenSubscribeToProPopup: ConnectedAccountsCommand()
    data object ShowSomethingWentWrongErrorMessage: ConnectedAccountsCommand()
    data object ShowLogoutFailedErrorMessage: ConnectedAccountsCommand()
    data object OpenDeviceNotConnectedToTheInternetPopup: ConnectedAccountsCommand()
    /**
     * Holds only a flag, not the account itself.
     */
    data class ReAuthenticateAccount(
        val isProfessionalAccount: Boolean
    ): ConnectedAccountsCommand()
}
