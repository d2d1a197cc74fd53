/*
 * Retrofit description of the post scheduler service's endpoints under api/v1/instagram/schedule.
 * Every call sends the user id and token as query parameters. The upload sends the file as the
 * request body, with its time and caption in the query. Job endpoints name the job by id in the
 * path, except deletion, which lists the ids in a JSON body.
 */
package com.torlavio.unfold.planner.data.schedule.remote.api

import com.torlavio.unfold.planner.data.schedule.remote.entity.CountAutomaticScheduledPostsResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.DeleteScheduleJobsRequestBody
import com.torlavio.unfold.planner.data.schedule.remote.entity.InstagramPostSchedulerResponse
import com.torlavio.unfold.planner.data.schedule.remote.entity.ListAutomaticScheduledPostsResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app service that publishes scheduled posts to Instagram at their time.
 */
interface PostSchedulerApi {

    /**
     * mediaType is optional, and Retrofit leaves a null query parameter out of the URL.
     */
    @POST("api/v1/instagram/schedule")
    suspend fun scheduleInstagramPostPublishing(
        @Query("user_id") userId: String,
        @Query("schedule_at") scheduleAt: Long,
        @Query("caption") caption: String,
        @Query("token") token: String,
        @Query("media_type") mediaType: String?,
        @Body body: RequestBody
    ): InstagramPostSchedulerResponse

    /**
     * Changes the time and caption of an existing job, identified by job_id in the path; it
     * returns no body.
     */
    @PATCH("api/v1/instagram/schedule/{job_id}")
    suspend fun patchInstagramSchedule(
        @Path("job_id") jobId: Long,
        @Query("user_id") userId: String,
        @Query("token") token: String,
        @Query("schedule_at") scheduleAt: Long,
        @Query("caption") caption: String
    )

    /**
     * DELETE is declared through HTTP with hasBody = true because Retrofit's plain DELETE
     * annotation does not allow a body, and the job ids travel in the body.
     */
    @HTTP(method = "DELETE", path = "api/v1/instagram/schedule", hasBody = true)
    suspend fun deleteScheduledJobs(
        @Query("user_id") userId: String,
        @Query("token") token: String,
        @Body body: DeleteScheduleJobsRequestBody
    )

    @GET("api/v1/instagram/schedule/count")
    suspend fun countAutomaticScheduledPosts(
        @Query("user_id") userId: String,
        @Query("token") token: String
    ): CountAutomaticScheduledPostsResponse

    /**
     * offset, limit and status are left out of the query when they are null.
     */
    @GET("api/v1/instagram/schedule")
    suspend fun listAutomaticScheduledPosts(
        @Query("user_id") userId: String,
        @Query("token") token: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("status") status: String?
    ): ListAutomaticScheduledPostsResponse
}
