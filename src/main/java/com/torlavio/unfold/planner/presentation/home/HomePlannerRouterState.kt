package com.torlavio.unfold.planner.presentation.home

/**
 * What the planner page shows: the onboarding while no account is connected, else the media grid
 * of the account.
 */
sealed class HomePlannerRouterState {
    data object OnBoardScreen : HomePlannerRouterState()

    data object AccountMedia : HomePlannerRouterState()
}
