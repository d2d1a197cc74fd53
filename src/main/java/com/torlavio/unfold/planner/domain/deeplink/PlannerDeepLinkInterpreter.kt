package com.torlavio.unfold.planner.domain.deeplink

import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink

/**
 * Reads the part of a planner link after "plan/", such as "manage/{userId}/{mediaId}" from the
 * reminder notification's "unfold://plan/manage/{userId}/{mediaId}".
 */
object PlannerDeepLinkInterpreter {

    private const val ACTION_MANAGE = "manage"

    /**
     * Gives null for a missing, blank or unknown link, or one that lacks an id.
     */
    fun interpret(deepLink: String?): PlannerDeepLink? {
        val parts = deepLink
            ?.trim('/')
            ?.takeIf { it.isNotBlank() }
            ?.split("/")
            ?: return null

        return when (parts.first()) {
            ACTION_MANAGE -> {
                val userId = parts.getOrNull(1)?.takeIf { it.isNotBlank() } ?: return null
                val mediaId = parts.getOrNull(2)?.takeIf { it.isNotBlank() } ?: return null
                PlannerDeepLink.ManageMedia(userId = userId, mediaId = mediaId)
            }
            else -> null
        }
    }
}
