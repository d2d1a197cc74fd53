/*
 * Unit tests for the sounds interactors, each run against a fake SoundsRepository whose answers
 * are fixed when it is built. They check which filter the first filters page selects and that the
 * mood pages drop the favourites filter only on the first page. They also check that fetching a
 * stream URL either copies the URL into the track or returns the repository's error object
 * unchanged.
 */
package com.torlavio.unfold.sounds

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.state.FilterSelectionState
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchNextMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SoundsUseCasesTest {

    private val track = Track(
        id = "t1", title = "Song", length = 90, bpm = Bpm(120), hasVocals = false, isExplicit = false,
        mainArtists = listOf("A"), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
        downloadUrl = null, streamUrl = null, tier = TrackTier.FREE, source = Track.Source.EPIDEMIC_SOUNDS,
    )

    /**
     * Builds a filter whose key and title are both key, so the assertions can compare keys; every
     * filter holds the one shared track.
     */
    private fun filter(key: String) = Filter(key, key, FilterType.STATIC, "", listOf(track))

    /**
     * Fake repository: the first and next filter pages both return filters, so any difference
     * between the first and next mood page comes from the use cases; getTrackStreamUrl returns
     * streamUrl for any track.
     */
    private class Repository(
        val filters: Result<List<Filter>> = Result.Success(emptyList()),
        val streamUrl: Result<String> = Result.Success(""),
    ) : SoundsRepository {
        override suspend fun getFirstPageOfFilters() = filters
        override suspend fun getNextPageOfFilters() = filters
        override suspend fun getFirstPageOfTracks(filter: Filter): Result<List<Track>> = Result.Success(emptyList())
        override suspend fun getNextPageOfTracks(filter: Filter): Result<List<Track>> = Result.Success(emptyList())
        override suspend fun getTrackStreamUrl(track: Track) = streamUrl
        override suspend fun getAllowlist(): Result<List<String>> = Result.Success(emptyList())
    }

    @Test
    fun firstFiltersPageSelectsOnlyTheFirstFilterThatIsNotFavorites() = runBlocking {
        // The favourites filter comes first, so the expected states show the selection skipping
        // it: favourites unselected, pop selected, rock unselected.
        val repository = Repository(Result.Success(listOf(filter("sounds_filters_favorites"), filter("pop"), filter("rock"))))

        val states = (FetchFirstFiltersPageUseCase(repository).execute() as Result.Success).data.filters

        assertEquals(
            listOf(FilterSelectionState.UNSELECTED, FilterSelectionState.SELECTED, FilterSelectionState.UNSELECTED),
            states.map { it.selectionState },
        )
    }

    @Test
    fun moodFiltersDropFavoritesOnTheFirstPageOnly() = runBlocking {
        val repository = Repository(Result.Success(listOf(filter("sounds_filters_favorites"), filter("calm"))))

        val first = (FetchFirstMoodFiltersPageUseCase(repository)() as Result.Success).data
        val next = (FetchNextMoodFiltersPageUseCase(repository)() as Result.Success).data

        assertEquals(listOf("calm"), first.map { it.key })
        // Both pages get the same repository answer, yet only the first page loses the favourites
        // filter.
        assertEquals(listOf("sounds_filters_favorites", "calm"), next.map { it.key })
    }

    @Test
    fun streamUrlIsCopiedIntoTheTrackAndErrorsPassThrough() = runBlocking {
        val withUrl = FetchTrackStreamUrlUseCase(Repository(streamUrl = Result.Success("https://stream"))).execute(track)
        assertEquals("https://stream", (withUrl as Result.Success).data.streamUrl)

        val error = Result.Error(IllegalStateException("offline"))
        // assertSame rather than assertEquals: the use case must hand back the very Error instance
        // that the repository returned.
        assertSame(error, FetchTrackStreamUrlUseCase(Repository(streamUrl = error)).execute(track))
    }
}
