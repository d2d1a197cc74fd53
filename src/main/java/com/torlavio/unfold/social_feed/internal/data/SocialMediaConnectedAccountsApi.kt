/*
 * Declares the suspending Retrofit endpoints for platform login, listing and removing connected
 * accounts, paging an account's media, and posting a TikTok token request, with platforms passed
 * as strings.
 */
package com.torlavio.unfold.social_feed.internal.data

import com.torlavio.unfold.social_feed.internal.model.ConnectedAccountsResponse
import com.torlavio.unfold.social_feed.internal.model.GetMediaResponse
import com.torlavio.unfold.social_feed.internal.model.LoginResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SocialMediaConnectedAccountsApi {

    @GET("api/v1/{platform}/login")
    suspend fun login(
        @Path("platform") platform: String,
        @Query("redirect_url") redirectUrl: String,
        @Query("error_url") errorUrl: String
    ): LoginResponse

    @GET("api/v1/connected-accounts")
    suspend fun getConnectedAccounts(@Query("platform") platform: String): ConnectedAccountsResponse

    /**
     * Retrofit leaves null query values out of the URL, so limit and cursor are sent only when the
     * caller gives them.
     */
    @GET("api/v1/users/socials/media")
    suspend fun getMedia(
        @Query("social") social: String,
        @Query("account_id") accountId: String,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): GetMediaResponse

    /**
     * Returning Response instead of a body means a non-2xx status comes back as a value rather
     * than an HttpException, so callers check isSuccessful.
     */
    @DELETE("api/v1/connected-accounts")
    suspend fun removeConnectedAccount(
        @Query("platform") platform: String,
        @Query("account-id") accountId: String
    ): Response<Unit>

    @POST("api/v2/tiktok/token")
    suspend fun tiktokToken(@Body body: TikTokTokenRequestBody): Response<Unit>
}
