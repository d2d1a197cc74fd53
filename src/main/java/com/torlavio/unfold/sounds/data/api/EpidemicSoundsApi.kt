package com.torlavio.unfold.sounds.data.api

import com.torlavio.unfold.sounds.data.api.request.epidemic.UsageReport
import com.torlavio.unfold.sounds.data.api.responses.epidemic.ESCollectionsResponse
import com.torlavio.unfold.sounds.data.api.responses.epidemic.ESTrackLinkResponse
import com.torlavio.unfold.sounds.domain.entities.ESCollection
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Epidemic Sound partner catalogue, reached through the user's Epidemic Sounds authorization:
 * pages of collections and of their tracks, the links to stream or download a track, and the
 * report of the tracks that an export used.
 */
interface EpidemicSoundsApi {

    @GET("epidemic-sound/v0/collections")
    suspend fun fetchCollections(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ESCollectionsResponse

    @GET("epidemic-sound/v0/collections/{collectionId}")
    suspend fun fetchCollection(
        @Path("collectionId") collectionId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): ESCollection

    @GET("epidemic-sound/v0/tracks/{trackId}/stream")
    suspend fun fetchTrackStreamLink(@Path("trackId") trackId: String): ESTrackLinkResponse

    @GET("epidemic-sound/v0/tracks/{trackId}/download")
    suspend fun fetchTrackDownloadLink(
        @Path("trackId") trackId: String,
        @Query("format") format: String = "mp3",
    ): ESTrackLinkResponse

    @POST("epidemic-sound/v0/usage")
    suspend fun reportUsage(@Body report: UsageReport)
}
