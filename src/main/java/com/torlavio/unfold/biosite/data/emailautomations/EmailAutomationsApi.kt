/*
 * Declares the Retrofit call that fetches all email automations of one biosite, with the id put
 * into the path.
 */
package com.torlavio.unfold.biosite.data.emailautomations

import retrofit2.http.GET
import retrofit2.http.Path

interface EmailAutomationsApi {

    @GET("v2/biosites/{biosite-id}/email-automations")
    suspend fun getEmailAutomations(@Path("biosite-id") bioSiteId: String): EmailAutomationsResponse

}
