package com.torlavio.unfold.biosite.data.renderer

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming

/**
 * The latest JS renderer as a zip archive (the renderer .js, its .sig signature and
 * metadata.json), on the media URL. The whole Response is returned, so the caller can read the
 * status of the network part and the Content-Encoding header.
 */
interface RendererApi {

    @Streaming
    @GET("biosites/renderer/v1/renderer.zip")
    suspend fun fetchRenderer(): Response<ResponseBody>
}
