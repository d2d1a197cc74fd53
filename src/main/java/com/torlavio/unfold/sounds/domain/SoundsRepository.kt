package com.torlavio.unfold.sounds.domain

import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track

/**
 * The catalogue of the active sounds provider: pages of filters and of their tracks, stream URLs
 * and the list of track ids that may still be used.
 */
interface SoundsRepository {

    suspend fun getFirstPageOfFilters(): Result<List<Filter>>

    suspend fun getNextPageOfFilters(): Result<List<Filter>>

    suspend fun getFirstPageOfTracks(filter: Filter): Result<List<Track>>

    suspend fun getNextPageOfTracks(filter: Filter): Result<List<Track>>

    suspend fun getTrackStreamUrl(track: Track): Result<String>

    suspend fun getAllowlist(): Result<List<String>>
}
