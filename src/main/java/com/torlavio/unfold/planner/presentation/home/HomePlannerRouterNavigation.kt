package com.torlavio.unfold.planner.presentation.home

/**
 * The planner page of the home screen, as the home screen reaches it: the content creator menu's
 * "add to feed" runs the planner's flow for adding media to the grid.
 */
interface HomePlannerRouterNavigation {
    fun runAddToFeedPlannerFlow()
}
