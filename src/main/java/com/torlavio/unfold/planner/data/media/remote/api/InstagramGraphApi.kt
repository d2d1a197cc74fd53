/*
 * Retrofit interface for the token owner's profile and media, addressed through me rather than an
 * explicit user id.
 */
package com.torlavio.unfold.planner.data.media.remote.api

import com.torlavio.unfold.planner.data.auth.remote.entities.InstagramUserDataResponse
import com.torlavio.unfold.planner.data.media.remote.entities.MediaListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InstagramGraphApi {

    @GET("me")
    suspend fun getInstagramUserData(
        @Query("access_token") accessToken: String,
        @Query("fields") fields: String = "id,username"
    ): InstagramUserDataResponse

    /**
     * Same field list as the professional media call but without is_shared_to_feed, so that Media
     * field stays null for these results.
     */
    @GET("me/media")
    suspend fun getInstagramUserMedias(
        @Query("after") pageCursor: String? = null,
        @Query("access_token") accessToken: String,
        @Query("fields") appId: String = "id,media_type,media_url,permalink,thumbnail_url,timestamp",
    ): MediaListResponse
}
