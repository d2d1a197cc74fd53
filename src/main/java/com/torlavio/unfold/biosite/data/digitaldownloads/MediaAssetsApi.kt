/*
 * Retrofit declarations for the v2 media-asset endpoints of one bio site. The multipart POST
 * returns the parsed MediaAssetRemote and throws on a non-2xx status. The DELETE returns a raw
 * Response, so its status arrives as a value for the caller to check.
 */
package com.torlavio.unfold.biosite.data.digitaldownloads

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface MediaAssetsApi {

    @Multipart
    @POST("v2/biosites/{biosite-id}/media-assets")
    suspend fun createMediaAsset(
        @Path("biosite-id") bioSiteId: String,
        @Part assetPart: MultipartBody.Part,
    ): MediaAssetRemote

    @DELETE("v2/biosites/{biosite-id}/media-assets/{asset-id}")
    suspend fun deleteMediaAsset(
        @Path("biosite-id") bioSiteId: String,
        @Path("asset-id") assetId: String,
    ): Response<Unit>
}
