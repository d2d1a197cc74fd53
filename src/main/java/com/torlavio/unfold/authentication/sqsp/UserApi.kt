/*
 * Declares Retrofit calls that fetch the current user's info and log out.
 */
package com.torlavio.unfold.authentication.sqsp

import retrofit2.http.GET

interface UserApi {

    @GET("api/v1/info/me")
    suspend fun getUserInfo(): UserResponse

    @GET("api/v1/auth/logout")
    suspend fun logout()
}
