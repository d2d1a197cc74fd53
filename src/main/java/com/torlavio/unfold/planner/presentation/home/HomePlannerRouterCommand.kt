/*
 * Sent by the router view model on the add-to-feed interaction.
 */
package com.torlavio.unfold.planner.presentation.home

import com.torlavio.unfold.architecture.ViewCommand

sealed class HomePlannerRouterCommand : ViewCommand {
    data object AddToFeedPlanner : HomePlannerRouterCommand()
}
