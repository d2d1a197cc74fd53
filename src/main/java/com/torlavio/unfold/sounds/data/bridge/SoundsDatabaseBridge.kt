/*
 * Track records in the app database. They are read by id for favourites and the track store, and
 * purged against a provider's allowlist.
 */
package com.torlavio.unfold.sounds.data.bridge

import com.torlavio.unfold.sounds.domain.entities.Track

/**
 * The app database's records of sound tracks.
 */
interface SoundsDatabaseBridge {

    suspend fun cleanAbandonedData()

    suspend fun retrieveTrack(id: String): Track?

    suspend fun getAllTracksIdsForCurrentProvider(): List<String>

    suspend fun purgeUnlicensedTracks(allowlist: List<String>)

    suspend fun storeTrack(track: Track)
}
