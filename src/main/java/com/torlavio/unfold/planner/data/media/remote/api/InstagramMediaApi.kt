/*
 * Retrofit interface for a two-step posting flow under api/v1: createMedia sends the file as the
 * request body and returns a container id. publishMedia then takes that id, so the two calls must
 * run in that order.
 */
package com.torlavio.unfold.planner.data.media.remote.api

import com.torlavio.unfold.planner.data.media.remote.entities.InstagramCreateMediaResponse
import com.torlavio.unfold.planner.data.media.remote.entities.InstagramPublishMediaResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface InstagramMediaApi {

    /**
     * A null caption or media_type is left out of the query.
     */
    @POST("api/v1/instagram/media/create")
    suspend fun createMedia(
        @Query("user_id") userId: String,
        @Query("caption") caption: String? = null,
        @Query("token") token: String,
        @Query("media_type") mediaType: String? = null,
        @Body body: RequestBody
    ): InstagramCreateMediaResponse

    /**
     * containerId should come from a createMedia result; a value of -1 there means none was set.
     */
    @POST("api/v1/instagram/media/publish")
    suspend fun publishMedia(
        @Query("user_id") userId: String,
        @Query("container_id") containerId: Long,
        @Query("token") token: String
    ): InstagramPublishMediaResponse
}
