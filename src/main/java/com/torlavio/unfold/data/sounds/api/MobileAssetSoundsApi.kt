package com.torlavio.unfold.data.sounds.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * A track's audio file, fetched from the full download URL that the track or the sounds API gives.
 */
interface MobileAssetSoundsApi {

    @Streaming
    @GET
    suspend fun downloadAudio(@Url url: String): Response<ResponseBody>
}
