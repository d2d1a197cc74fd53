package com.torlavio.unfold.data.sync.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * A subscription's files on the mobile asset backend, laid out as the bundled copies under the assets'
 * subscriptions/: metadata.zip holds the subscription's JSON, data.zip its files.
 */
interface MobileAssetSubscriptionAPI {

    @Streaming
    @GET("subscriptions/{subscriptionId}/metadata.zip")
    suspend fun downloadSubscriptionMetadataFile(@Path("subscriptionId") subscriptionId: String): Response<ResponseBody>

    @Streaming
    @GET("subscriptions/{subscriptionId}/data.zip")
    suspend fun downloadSubscriptionAssetFile(@Path("subscriptionId") subscriptionId: String): Response<ResponseBody>
}
