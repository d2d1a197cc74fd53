/*
 * Serves tracks from the Filter objects that the Audiio filter source already built, so browsing a
 * collection makes no request. Only the stream-URL fallback and the allowlist fetch the CDN file
 * again, once per call, through the same mapper.
 */
package com.torlavio.unfold.sounds.data.sources.track

import com.torlavio.unfold.sounds.data.api.AudiioCdnApi
import com.torlavio.unfold.sounds.data.api.responses.audiio_cdn.AudiioCdnResponseMapper
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

/**
 * The Audiio tracks: a collection's tracks come with it in one page; favourites are read from the
 * database. The allowlist is every track of the CDN catalogue.
 */
class AudiioCdnTrackDataSource @Inject constructor(
    private val audiioCdnApi: AudiioCdnApi,
    private val favoriteStore: SoundsFavoriteStore,
    private val databaseBridge: SoundsDatabaseBridge,
    private val audiioCdnResponseMapper: AudiioCdnResponseMapper
) : SoundsTrackDataSource {

    /**
     * The favourites filter has no tracks of its own, so its tracks come from the database.
     */
    override suspend fun getFirstPageOfTracks(filter: Filter): List<Track> =
        if (filter.key == SoundsFilterDataSource.FAVORITES_KEY) {
            SoundsTrackDataSource.favoriteTracks(favoriteStore, databaseBridge)
        } else {
            filter.tracks
        }

    /**
     * Every page after the first is empty.
     */
    override suspend fun getNextPageOfTracks(filter: Filter): List<Track> = emptyList()

    /**
     * A track whose streamUrl is null is looked up by id in a freshly fetched catalogue. An id
     * that isn't found throws IllegalStateException, which the repository turns into Result.Error.
     */
    override suspend fun getTrackStreamUrl(track: Track): String =
        track.streamUrl
            ?: catalogueTracks().firstOrNull { it.id == track.id }?.streamUrl
            ?: error("Track ${track.id} is not in the Audiio catalogue")

    /**
     * distinct drops ids that appear in several collections, so one id listed in two collections
     * counts once.
     */
    override suspend fun getAllowlist(): List<String> = catalogueTracks().map(Track::id).distinct()

    private suspend fun catalogueTracks(): List<Track> =
        audiioCdnResponseMapper.asDomainModel(audiioCdnApi.fetchCollections()).flatMap(Filter::tracks)
}
