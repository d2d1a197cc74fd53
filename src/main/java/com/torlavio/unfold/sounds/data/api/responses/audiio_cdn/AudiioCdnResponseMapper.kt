/*
 * Turns parsed Gson response objects into domain filters and tracks. The collections overload maps
 * each collection with the collection overload, which in turn maps every track with the track
 * overload. Track download and stream URLs are not read from the response but built from the track
 * id and the injected provider's asset base URL.
 */
package com.torlavio.unfold.sounds.data.api.responses.audiio_cdn

import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import javax.inject.Inject

class AudiioCdnResponseMapper @Inject constructor(
    private val networkBuildConfigProvider: NetworkBuildConfigProvider
) {

    /**
     * Every collection becomes a STATIC filter keyed by its id, whatever its content.
     */
    fun asDomainModel(response: AudiioCdnCollectionResponse): Filter = Filter(
        key = response.id,
        title = response.title,
        type = FilterType.STATIC,
        imageUrl = response.imageUrl,
        tracks = response.tracks.map(::asDomainModel)
    )

    /**
     * Only the exact string "FREE" yields TrackTier.FREE; any other value, including "free" in
     * lower case, yields PAID.
     */
    fun asDomainModel(response: AudiioCdnTrackResponse): Track = Track(
        id = response.id,
        title = response.title,
        length = response.length,
        bpm = Bpm(response.bpm),
        hasVocals = response.hasVocals,
        isExplicit = response.isExplicit,
        mainArtists = response.mainArtists,
        genres = response.genres,
        moods = response.moods,
        coverArtUrl = response.imageUrl,
        downloadUrl = downloadUrl(response.id),
        streamUrl = streamUrl(response.id),
        source = Track.Source.AUDIIO_CDN,
        tier = when(response.tier) {
            "FREE" -> TrackTier.FREE
            else -> TrackTier.PAID
        }
    )

    fun asDomainModel(response: AudiioCdnCollectionsResponse): List<Filter> =
        response.collections.map { asDomainModel(it) }

    /**
     * The base URL is joined with no separator, so it must end in a slash; id abc gives
     * <base>sounds/v1/tracks/abc/abc.mp3.
     */
    private fun downloadUrl(trackId: String): String =
        "${networkBuildConfigProvider.mobileAssetsUrl()}sounds/v1/tracks/$trackId/$trackId.mp3"

    /**
     * Same track directory as the download URL, but points at an HLS playlist under stream/.
     */
    private fun streamUrl(trackId: String): String =
        "${networkBuildConfigProvider.mobileAssetsUrl()}sounds/v1/tracks/$trackId/stream/playlist.m3u8"
}
