/*
 * Retrofit call that asks the server to send a verification email, with the redirect URL as a
 * query parameter.
 */
package com.torlavio.unfold.biosite.data.authentication

import retrofit2.http.POST
import retrofit2.http.Query

interface AccountVerificationApi {
    @POST("v2/email-verification")
    suspend fun requestVerificationEmail(
        @Query("redirect") redirectUrl: String
    ): RequestVerificationEmailResponse
}
