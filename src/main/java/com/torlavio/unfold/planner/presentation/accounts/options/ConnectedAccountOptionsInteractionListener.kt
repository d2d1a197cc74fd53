package com.torlavio.unfold.planner.presentation.accounts.options

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity

/**
 * Told by the account options sheets which button was pressed, for the account that they were
 * opened with. The parent fragment or the host activity implements it.
 */
interface ConnectedAccountOptionsInteractionListener {

    fun onAccountOptionsLogoutButtonClicked(account: PlannerConnectedAccountViewEntity)

    fun onAccountOptionsCancelButtonClicked(account: PlannerConnectedAccountViewEntity)

    fun onAccountOptionsRefreshButtonClicked(account: PlannerConnectedAccountViewEntity)
}
