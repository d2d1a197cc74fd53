package com.torlavio.unfold.planner.domain.deeplink.entity

/**
 * A planner destination reached from outside the planner, such as a reminder notification.
 */
sealed class PlannerDeepLink {

    /**
     * Opens the manage screen of the media with the given id, on the account with the given id.
     */
    data class ManageMedia(
        val userId: String,
        val mediaId: String,
    ) : PlannerDeepLink()
}
