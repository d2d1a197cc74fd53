/*
 * Handled by the router view model, which answers with the matching command.
 */
package com.torlavio.unfold.planner.presentation.home

import com.torlavio.unfold.architecture.UserInteraction

sealed class HomePlannerRouterInteraction : UserInteraction {
    data object AddToFeedPlanner : HomePlannerRouterInteraction()
}
