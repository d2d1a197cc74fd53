/*
 * Retrofit interface that fetches one account's posts from a single endpoint, with the network
 * picked by the social value.
 */
package com.torlavio.unfold.planner.data.media.remote.api

import com.torlavio.unfold.planner.data.media.remote.entities.UnifiedSocialMediaPostsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UnifiedMediaApi {

    /**
     * Pages by cursor; a null limit or cursor is left out of the query.
     */
    @GET("api/v1/social/media")
    suspend fun getSocialMediaPosts(
        @Query("social") social: String,
        @Query("account_id") accountId: String,
        @Query("access_token") accessToken: String,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): UnifiedSocialMediaPostsResponse
}
