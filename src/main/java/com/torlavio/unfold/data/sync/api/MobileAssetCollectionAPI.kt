package com.torlavio.unfold.data.sync.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * A collection's files on the mobile asset backend, laid out as the bundled copies under the assets'
 * collections/: metadata.zip holds the product's JSON, data.zip its images, stickers, textures, videos and
 * fonts.
 */
interface MobileAssetCollectionAPI {

    @Streaming
    @GET("collections/{collectionId}/metadata.zip")
    suspend fun downloadCollectionMetadataFile(@Path("collectionId") collectionId: String): Response<ResponseBody>

    @Streaming
    @GET("collections/{collectionId}/data.zip")
    suspend fun downloadCollectionAssetFile(@Path("collectionId") collectionId: String): Response<ResponseBody>
}
