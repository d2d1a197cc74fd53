/*
 * Declares the calls to the post scheduler service: scheduling a file upload with a progress
 * callback, changing or deleting scheduled jobs, and counting or listing an account's automatic
 * posts. Every call takes the account's user id and token.
 */
package com.torlavio.unfold.planner.data.schedule.remote

import com.torlavio.unfold.planner.data.schedule.remote.entity.CountAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.InstagramPostSchedulerResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.ListAutomaticScheduledPostsResponse
import java.io.File

internal interface PlannerScheduleRemoteDataSource {

    /**
     * Uploads the file to the post scheduler service, to be posted at scheduleAt (UTC seconds).
     */
    suspend fun schedulePostPublishing(
        userId: String,
        scheduleAt: Long,
        caption: String,
        token: String,
        isVideo: Boolean,
        file: File,
        progress: (Float) -> Unit
    ): InstagramPostSchedulerResponse

    /**
     * scheduleAt is in seconds; the repository divides its millisecond time by 1000 before
     * calling.
     */
    suspend fun updateInstagramAutoPostScheduledJob(
        jobId: Long,
        userId: String,
        scheduleAt: Long,
        caption: String,
        token: String
    )

    suspend fun deleteScheduledJobs(jobIds: List<Long>, userId: String, token: String)

    suspend fun countAutomaticScheduledPosts(userId: String, token: String): CountAutomaticScheduledPostsResponse

    /**
     * offset and limit default to null; the repository passes only userId, token and status.
     */
    suspend fun listAutomaticScheduledPosts(
        userId: String,
        token: String,
        offset: Int? = null,
        limit: Int? = null,
        status: String? = null,
    ): ListAutomaticScheduledPostsResponse
}
