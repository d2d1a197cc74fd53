/*
 * Gson model of the service's count of an account's automatic scheduled posts.
 */
package com.torlavio.unfold.planner.data.schedule.remote.entity

data class CountAutomaticScheduledPostsResponse(
    val count: Int,
)
