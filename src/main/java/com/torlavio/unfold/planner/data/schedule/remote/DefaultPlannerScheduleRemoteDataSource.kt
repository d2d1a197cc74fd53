/*
 * Wraps the post-scheduler API for scheduling an upload, patching or deleting scheduled jobs, and
 * counting or listing automatic scheduled posts. Each method forwards its arguments to one API
 * call and rethrows any Throwable through an error transformer. Scheduling, patching and deleting
 * share PostSchedulerErrorTransformer, while counting and listing each use their own. The API
 * instance is resolved on first use, not at construction.
 */
package com.torlavio.unfold.planner.data.schedule.remote

import com.torlavio.unfold.planner.data.common.remote.extensions.getMediaType
import com.torlavio.unfold.planner.data.common.remote.extensions.multipartBody
import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi
import com.torlavio.unfold.planner.data.schedule.remote.entity.CountAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.DeleteScheduleJobsRequestBody
import com.torlavio.unfold.planner.data.schedule.remote.entity.InstagramPostSchedulerResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.ListAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.data.schedule.remote.error.CountAutomaticSchedulesErrorTransformer
import com.torlavio.unfold.planner.data.schedule.remote.error.ListAutomaticSchedulesErrorTransformer
import com.torlavio.unfold.planner.data.schedule.remote.error.PostSchedulerErrorTransformer
import dagger.Lazy
import java.io.File
import javax.inject.Inject

internal class DefaultPlannerScheduleRemoteDataSource @Inject constructor(
    private val postSchedulerApiProvider: Lazy<PostSchedulerApi>
) : PlannerScheduleRemoteDataSource {

    /**
     * The dagger.Lazy get() is deferred to the first API call by Kotlin's lazy, and the result is
     * kept for later calls.
     */
    private val postSchedulerApi by lazy { postSchedulerApiProvider.get() }

    override suspend fun schedulePostPublishing(
        userId: String,
        scheduleAt: Long,
        caption: String,
        token: String,
        isVideo: Boolean,
        file: File,
        progress: (Float) -> Unit
    ): InstagramPostSchedulerResponse = try {
        // The media type may be null, in which case a null type string reaches the API; the same
        // nullable value and the progress callback go to multipartBody to build the upload part.
        val mediaType = file.getMediaType()
        postSchedulerApi.scheduleInstagramPostPublishing(
            userId,
            scheduleAt,
            caption,
            token,
            mediaType?.type,
            file.multipartBody(mediaType, progress)
        )
    } catch (e: Throwable) {
        // The try is the function's expression body, so a successful response is returned directly
        // and only failures reach this rethrow.
        throw PostSchedulerErrorTransformer.transform(e)
    }

    override suspend fun updateInstagramAutoPostScheduledJob(
        jobId: Long,
        userId: String,
        scheduleAt: Long,
        caption: String,
        token: String
    ) {
        try {
            postSchedulerApi.patchInstagramSchedule(
                jobId,
                userId,
                token,
                scheduleAt,
                caption
            )
        } catch (e: Throwable) {
            throw PostSchedulerErrorTransformer.transform(e)
        }
    }

    override suspend fun deleteScheduledJobs(jobIds: List<Long>, userId: String, token: String) {
        try {
            // Job ids travel in a request body while user and token are separate arguments; the
            // list is sent as given, even when empty.
            postSchedulerApi.deleteScheduledJobs(
                userId,
                token,
                DeleteScheduleJobsRequestBody(jobIds)
            )
        } catch (e: Throwable) {
            throw PostSchedulerErrorTransformer.transform(e)
        }
    }

    override suspend fun countAutomaticScheduledPosts(
        userId: String,
        token: String
    ): CountAutomaticScheduledPostsResponse = try {
        postSchedulerApi.countAutomaticScheduledPosts(
            userId,
            token
        )
    } catch (e: Throwable) {
        // Count failures use their own transformer rather than the one shared by the scheduling
        // calls.
        throw CountAutomaticSchedulesErrorTransformer.transform(e)
    }

    override suspend fun listAutomaticScheduledPosts(
        userId: String,
        token: String,
        offset: Int?,
        limit: Int?,
        status: String?,
    ): ListAutomaticScheduledPostsResponse = try {
        // The nullable paging and status filters are passed through unchanged.
        postSchedulerApi.listAutomaticScheduledPosts(
            userId,
            token,
            offset,
            limit,
            status
        )
    } catch (e: Throwable) {
        throw ListAutomaticSchedulesErrorTransformer.transform(e)
    }

}
