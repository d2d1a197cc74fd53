/*
 * Retrofit calls for raw transfers to absolute URLs: one PUT uploads a request body, and one GET
 * returns the response body unparsed.
 */
package com.torlavio.unfold.pro.data.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface FileStorageApi {
    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Body requestBody: RequestBody
    )

    @GET
    suspend fun downloadFile(
        @Url url: String
    ): ResponseBody
}
