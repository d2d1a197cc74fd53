package com.torlavio.unfold.data.sync.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * A video template's files on the mobile asset backend, laid out as the app keeps them under
 * video_templates/: data.json holds the template, data.zip its media.
 */
interface MobileAssetVideoTemplateAPI {

    @GET("video_templates/{templateId}/data.json")
    suspend fun downloadMetadataFile(@Path("templateId") templateId: String): Response<ResponseBody>

    @Streaming
    @GET("video_templates/{templateId}/data.zip")
    suspend fun downloadAssetFile(@Path("templateId") templateId: String): Response<ResponseBody>
}
