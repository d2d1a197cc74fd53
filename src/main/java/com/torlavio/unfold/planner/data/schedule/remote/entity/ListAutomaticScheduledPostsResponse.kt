/*
 * Gson model of an account's automatic scheduled posts. The repository uses only each post's job
 * id and status, which it matches to local schedules.
 */
package com.torlavio.unfold.planner.data.schedule.remote.entity

import com.google.gson.annotations.SerializedName

data class ListAutomaticScheduledPostsResponse(
    val posts: List<ScheduledPost> = emptyList(),
    val total: Int? = null,
) {

    /**
     * scheduleAt is in UTC seconds; status is one of PlannerAutomaticScheduleStatus's names.
     */
    data class ScheduledPost(
        @SerializedName("job_id")
        val jobId: Long,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("schedule_at")
        val scheduleAt: Long,
        val status: String?,
    )
}
