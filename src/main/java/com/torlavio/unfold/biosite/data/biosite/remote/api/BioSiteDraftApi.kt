/*
 * Sends images into the assets of the bio site named by id, either as a multipart upload or by
 * copying from a source URL. Both calls return a DraftImageUploadResponse carrying a URL.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface BioSiteDraftApi {

    @Multipart
    @POST("v2/asset/upload/{bioSiteId}")
    suspend fun uploadDraftImage(
        @Part imagePart: MultipartBody.Part,
        @Path("bioSiteId") bioSiteId: String
    ): DraftImageUploadResponse

    @POST("v2/biosites/{bioSiteId}/assets")
    suspend fun copySingleAsset(
        @Path("bioSiteId") bioSiteId: String,
        @Body request: CopySingleAssetRequest
    ): DraftImageUploadResponse
}
