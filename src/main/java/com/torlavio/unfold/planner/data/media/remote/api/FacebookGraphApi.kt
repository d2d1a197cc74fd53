/*
 * Retrofit interface for Graph endpoints that take the access token as a query value on every
 * call. Each suspend method becomes one HTTP request whose JSON body is deserialized into the
 * declared response entity.
 */
package com.torlavio.unfold.planner.data.media.remote.api

import com.torlavio.unfold.planner.data.auth.remote.entities.ConnectedProfessionalInstagramAccountsResponse
import com.torlavio.unfold.planner.data.auth.remote.entities.InstagramUserDetailsResponse
import com.torlavio.unfold.planner.data.media.remote.entities.MediaListResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FacebookGraphApi {

    /**
     * Requests the linked pages with their nested Instagram business account id, username and
     * picture. Retrofit leaves null after and limit out of the query, so a first call passes
     * neither.
     */
    @GET("me/accounts")
    suspend fun getConnectedProfessionalInstagramAccounts(
        @Query("fields") fields: String = "instagram_business_account{id,username,profile_picture_url}",
        @Query("after") after: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("access_token") accessToken: String
    ): ConnectedProfessionalInstagramAccountsResponse

    /**
     * Posts to the user's media edge with media_type STORIES unless told otherwise.
     */
    @POST("{user-id}/media")
    suspend fun postEmptyMedia(
        @Path("user-id") userId: String,
        @Query("access_token") accessToken: String,
        @Query("media_type") mediaType: String = "STORIES",
    ): InstagramUserDetailsResponse

    /**
     * The parameter named appId is sent as the fields query. Requesting is_shared_to_feed here is
     * what fills Media.isSharedToFeed.
     */
    @GET("{user-id}/media")
    suspend fun getInstagramProfessionalUserMedias(
        @Path("user-id") userId: String,
        @Query("after") pageCursor: String? = null,
        @Query("access_token") accessToken: String,
        @Query("fields") appId: String = "id,media_type,media_url,permalink,thumbnail_url,timestamp,is_shared_to_feed",
    ): MediaListResponse
}
