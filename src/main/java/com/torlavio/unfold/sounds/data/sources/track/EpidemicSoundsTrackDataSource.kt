/*
 * Keeps one paging cursor per filter key in nextOffsets. The first-page call sets it to 0, each
 * fetchPage advances it by the number of tracks received, and a null cursor or missing key makes
 * later next-page calls return empty. Favourites bypass the API and have a single page. The
 * allowlist walks every page of collections and every page of each collection's tracks, so its
 * request count grows with both.
 */
package com.torlavio.unfold.sounds.data.sources.track

import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

/**
 * The Epidemic Sound tracks: a collection's tracks a page at a time (each filter keeps where its
 * next page starts, until the API gives no next link); favourites are read from the database.
 * The allowlist is every track of every collection that the API serves.
 */
class EpidemicSoundsTrackDataSource @Inject constructor(
    private val epidemicSoundsApi: EpidemicSoundsApi,
    private val epidemicSoundsDatabaseBridge: SoundsDatabaseBridge,
    private val epidemicSoundsFavoriteStore: SoundsFavoriteStore
) : SoundsTrackDataSource {

    /**
     * Keyed by collection id; a null value means that collection's last page was read.
     */
    private val nextOffsets = mutableMapOf<String, Int?>()

    override suspend fun getFirstPageOfTracks(filter: Filter): List<Track> {
        if (filter.key == SoundsFilterDataSource.FAVORITES_KEY) {
            return SoundsTrackDataSource.favoriteTracks(epidemicSoundsFavoriteStore, epidemicSoundsDatabaseBridge)
        }
        // Resets the cursor, so reopening a filter starts again from its first tracks.
        nextOffsets[filter.key] = 0
        return fetchPage(filter)
    }

    override suspend fun getNextPageOfTracks(filter: Filter): List<Track> =
        if (filter.key == SoundsFilterDataSource.FAVORITES_KEY) emptyList() else fetchPage(filter)

    /**
     * A fresh link is fetched on every call, and the expiry in the response is not kept.
     */
    override suspend fun getTrackStreamUrl(track: Track): String =
        epidemicSoundsApi.fetchTrackStreamLink(track.id).url

    override suspend fun getAllowlist(): List<String> {
        val ids = mutableListOf<String>()
        var offset = 0
        while (true) {
            val page = epidemicSoundsApi.fetchCollections(offset = offset, limit = PAGE_SIZE)
            page.collections.forEach { collection ->
                var trackOffset = 0
                while (true) {
                    val tracks = epidemicSoundsApi.fetchCollection(collection.id, trackOffset, PAGE_SIZE)
                    ids += tracks.tracks.map { it.id }
                    // Stops on a missing next link or an empty page, so a next link with no tracks
                    // can't loop forever at the same offset.
                    if (tracks.links?.next == null || tracks.tracks.isEmpty()) break
                    trackOffset += tracks.tracks.size
                }
            }
            if (page.links?.next == null || page.collections.isEmpty()) break
            // The offset advances by the number received, not by PAGE_SIZE. Pages of 20 and 15
            // give offsets 0, 20, 35.
            offset += page.collections.size
        }
        return ids.distinct()
    }

    private suspend fun fetchPage(filter: Filter): List<Track> {
        // A filter whose first page was never requested has no key here and gets an empty page.
        val offset = nextOffsets[filter.key] ?: return emptyList()
        val collection = epidemicSoundsApi.fetchCollection(filter.key, offset, PAGE_SIZE)
        nextOffsets[filter.key] = if (collection.links?.next != null && collection.tracks.isNotEmpty()) {
            offset + collection.tracks.size
        } else {
            null
        }
        return collection.tracks.map { it.asDomainEntity() }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
