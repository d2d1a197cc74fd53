package com.torlavio.unfold.sounds.data.sources.track

import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track

/**
 * The tracks of one sounds provider: a filter's tracks a page at a time (a page after the last
 * one is empty), a track's stream URL and the ids of the tracks the provider still licenses.
 */
interface SoundsTrackDataSource {

    suspend fun getFirstPageOfTracks(filter: Filter): List<Track>

    suspend fun getNextPageOfTracks(filter: Filter): List<Track>

    suspend fun getTrackStreamUrl(track: Track): String

    suspend fun getAllowlist(): List<String>

    companion object {
        /**
         * The favourite tracks that the database still holds, most recently added first, the
         * reverse of the order in which the store lists them.
         */
        suspend fun favoriteTracks(
            favoriteStore: SoundsFavoriteStore,
            databaseBridge: SoundsDatabaseBridge
        ): List<Track> = favoriteStore.getFavorites().reversed().mapNotNull { databaseBridge.retrieveTrack(it) }
    }
}
