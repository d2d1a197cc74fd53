/*
 * Retrofit declarations of the token calls, each path resolved against the client's base URL. The
 * Instagram flow turns a login code into a short token and that into a long token, which can later
 * be refreshed. Facebook has the same code and long-token steps, plus a logout. Calls that return
 * a body throw HttpException on a non-2xx status, which is the error that
 * PlannerExceptionTransformer inspects.
 */
package com.torlavio.unfold.planner.data.auth.remote.api

import com.torlavio.unfold.planner.data.auth.remote.entities.LongAccessTokenResponse
import com.torlavio.unfold.planner.data.auth.remote.entities.ShortAccessTokenResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app service's token exchange for Instagram and Facebook logins; it holds the app secrets so
 * the device never does.
 */
interface UnfoldAuthApi {

    /**
     * The first step of an Instagram login: the code from the login redirect is exchanged for a
     * short-lived token.
     */
    @GET("api/v1/instagram/auth/token")
    suspend fun getInstagramShortAccessToken(
        @Query("code") code: String
    ): ShortAccessTokenResponse

    /**
     * Takes the short token from the previous call.
     */
    @GET("api/v1/instagram/auth/long-token")
    suspend fun getInstagramLongAccessToken(
        @Query("access_token") accessToken: String
    ): LongAccessTokenResponse

    /**
     * Takes the current long token and answers with a new long token.
     */
    @GET("api/v1/instagram/auth/refresh-token")
    suspend fun refreshInstagramLongAccessToken(
        @Query("access_token") accessToken: String
    ): LongAccessTokenResponse

    @GET("api/v1/facebook/auth/token")
    suspend fun getFacebookShortAccessToken(
        @Query("code") code: String
    ): ShortAccessTokenResponse

    @GET("api/v1/facebook/auth/long-token")
    suspend fun getFacebookLongAccessToken(
        @Query("access_token") accessToken: String
    ): LongAccessTokenResponse

    /**
     * Because this call returns Response<Unit>, Retrofit hands back any status code instead of
     * throwing, so callers must check isSuccessful themselves.
     */
    @DELETE("api/v1/facebook/auth")
    suspend fun logoutFromFacebook(
        @Query("user_id") accountUserId: String,
        @Query("device_id") deviceId: String,
        @Query("access_token") accessToken: String
    ): Response<Unit>
}
