package com.torlavio.unfold.sounds.data.api

import com.torlavio.unfold.sounds.data.api.responses.audiio_cdn.AudiioCdnCollectionsResponse
import retrofit2.http.GET

/**
 * The Audiio catalogue on the mobile assets CDN: one file with every collection and its tracks
 * (the track files sit beside it, see AudiioCdnResponseMapper).
 */
interface AudiioCdnApi {

    @GET("sounds/v1/collections.json")
    suspend fun fetchCollections(): AudiioCdnCollectionsResponse
}
