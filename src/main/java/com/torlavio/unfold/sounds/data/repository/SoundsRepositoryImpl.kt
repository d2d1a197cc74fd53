/*
 * Forwards each call to the filter or track data source, which are the proxies bound in
 * SoundsModule, and wraps the outcome in Result through one helper. Nothing is cached here,
 * because paging state lives in the data sources. The first-page call must therefore come before
 * the next-page calls for the same filter.
 */
package com.torlavio.unfold.sounds.data.repository

import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.data.sources.track.SoundsTrackDataSource
import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import kotlinx.coroutines.CancellationException
import javax.inject.Inject

/**
 * The catalogue of the active provider over its filter and track data sources; a failing request
 * comes back as Result.Error.
 */
class SoundsRepositoryImpl @Inject constructor(
    private val filterDataSource: SoundsFilterDataSource,
    private val trackDataSource: SoundsTrackDataSource
) : SoundsRepository {

    override suspend fun getFirstPageOfFilters(): Result<List<Filter>> =
        result { filterDataSource.getFirstPageOfFilters() }

    override suspend fun getNextPageOfFilters(): Result<List<Filter>> =
        result { filterDataSource.getNextPageOfFilters() }

    override suspend fun getFirstPageOfTracks(filter: Filter): Result<List<Track>> =
        result { trackDataSource.getFirstPageOfTracks(filter) }

    override suspend fun getNextPageOfTracks(filter: Filter): Result<List<Track>> =
        result { trackDataSource.getNextPageOfTracks(filter) }

    override suspend fun getTrackStreamUrl(track: Track): Result<String> =
        result { trackDataSource.getTrackStreamUrl(track) }

    override suspend fun getAllowlist(): Result<List<String>> =
        result { trackDataSource.getAllowlist() }

    /**
     * Being inline, the block can call the data sources' suspend functions from inside the
     * suspending callers.
     */
    private inline fun <T> result(block: () -> T): Result<T> =
        try {
            Result.Success(block())
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation still stops the caller instead of turning
            // into an error result.
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other failure becomes Result.Error, whether an HTTP or network exception or the
            // error() thrown by a data source.
            Result.Error(throwable)
        }
}
