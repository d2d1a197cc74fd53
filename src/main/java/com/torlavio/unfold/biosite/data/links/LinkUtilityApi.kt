/*
 * Retrofit endpoints for URL metadata and URL validation; both calls pass the URL as a query
 * parameter.
 */
package com.torlavio.unfold.biosite.data.links

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LinkUtilityApi {

    @GET("v2/url-info")
    suspend fun getUrlInfo(@Query("url") url: String): LinkInfoResponse

    @POST("v2/url-validation")
    suspend fun validateUrl(@Query("url") url: String): LinkValidationResponse
}
