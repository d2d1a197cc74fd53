/*
 * Tests the sounds repository built from the filter and track data sources over a scripted API, a
 * fixed favourites list and a database bridge that holds the given track ids. The API serves
 * collection "a" with a next link at offset 0 and collection "b" with no next link at any other
 * offset. Inside a collection, tracks come as t1 and t2 on the first page and t3 on the next. The
 * tests page through filters and tracks, check that the favourites filter comes first and is
 * filled from the bridge, and check that an IOException from the API comes back as Result.Error
 * instead of being thrown.
 */
package com.torlavio.unfold.sounds

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.data.api.request.epidemic.UsageReport
import com.torlavio.unfold.sounds.data.api.responses.epidemic.ESCollectionsResponse
import com.torlavio.unfold.sounds.data.api.responses.epidemic.ESTrackLinkResponse
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.repository.SoundsRepositoryImpl
import com.torlavio.unfold.sounds.data.sources.filter.EpidemicSoundsFilterDataSource
import com.torlavio.unfold.sounds.data.sources.track.EpidemicSoundsTrackDataSource
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.ESCollection
import com.torlavio.unfold.sounds.domain.entities.ESImages
import com.torlavio.unfold.sounds.domain.entities.ESTrack
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.paging.ESLinks
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoundsCatalogueTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds an API track that uses the id as its title, with fixed values for every other field.
     */
    private fun esTrack(id: String) = ESTrack(
        id = id, mainArtists = emptyList(), featuredArtists = emptyList(), title = id, bpm = 100, length = 30,
        moods = emptyList(), genres = emptyList(), images = ESImages("cover"), waveformURL = "", hasVocals = false,
        added = Date(0), isExplicit = false, isPreviewOnly = false,
    )

    /**
     * The next link is "next" when hasNext is true and null otherwise. availableTracks equals the
     * number of track ids given.
     */
    private fun collection(id: String, tracks: List<String>, hasNext: Boolean) = ESCollection(
        id = id, name = id, images = ESImages("image"), tracks = tracks.map(::esTrack),
        availableTracks = tracks.size, links = ESLinks(prev = null, next = if (hasNext) "next" else null),
    )

    /** Two pages of collections, and collection "a" holding two pages of tracks. */
    private class Api : EpidemicSoundsApi {
        val requestedOffsets = mutableListOf<Int>()
        var failing = false
        lateinit var test: SoundsCatalogueTest

        // failing is checked before the offset is recorded, so a failed call adds nothing to
        // requestedOffsets.
        override suspend fun fetchCollections(offset: Int, limit: Int): ESCollectionsResponse {
            if (failing) throw IOException("offline")
            requestedOffsets += offset
            // Offset 0 returns collection a with a next link. Any other offset returns b with only
            // a prev link.
            return if (offset == 0) {
                ESCollectionsResponse(listOf(test.collection("a", emptyList(), false)), links = ESLinks(null, "next"))
            } else {
                ESCollectionsResponse(listOf(test.collection("b", emptyList(), false)), links = ESLinks("prev", null))
            }
        }

        // Offset 0 returns t1 and t2 with a next link, and any other offset returns t3 without
        // one. The requested collection id is echoed back.
        override suspend fun fetchCollection(collectionId: String, offset: Int, limit: Int): ESCollection =
            if (offset == 0) test.collection(collectionId, listOf("t1", "t2"), hasNext = true)
            else test.collection(collectionId, listOf("t3"), hasNext = false)

        override suspend fun fetchTrackStreamLink(trackId: String) = ESTrackLinkResponse("stream/$trackId")
        override suspend fun fetchTrackDownloadLink(trackId: String, format: String) = ESTrackLinkResponse("file/$trackId")
        override suspend fun reportUsage(report: UsageReport) = Unit
    }

    private class Favorites(val ids: List<String>) : SoundsFavoriteStore {
        override suspend fun getFavorites() = ids
        override suspend fun addFavorite(trackId: String) = Unit
        override suspend fun removeFavorite(trackId: String) = Unit
    }

    private class Bridge(val stored: Set<String>) : SoundsDatabaseBridge {
        override suspend fun cleanAbandonedData() = Unit
        /**
         * Only ids in stored resolve to a track. Any other id gives null.
         */
        override suspend fun retrieveTrack(id: String): Track? = if (id in stored) Track(
            id = id, title = id, length = 1, bpm = Bpm(100), hasVocals = false, isExplicit = false,
            mainArtists = emptyList(), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
            downloadUrl = null, streamUrl = null, tier = TrackTier.FREE, source = Track.Source.EPIDEMIC_SOUNDS,
        ) else null
        override suspend fun getAllTracksIdsForCurrentProvider(): List<String> = stored.toList()
        override suspend fun purgeUnlicensedTracks(allowlist: List<String>) = Unit
        override suspend fun storeTrack(track: Track) = Unit
    }

    /**
     * Api is a nested class, not an inner class, so it reaches the test's helpers through its
     * lateinit field, which also sets right after construction.
     */
    private val api = Api().also { it.test = this }

    private fun repository(favorites: List<String> = emptyList(), stored: Set<String> = emptySet()) =
        SoundsRepositoryImpl(
            EpidemicSoundsFilterDataSource(context, api),
            EpidemicSoundsTrackDataSource(api, Bridge(stored), Favorites(favorites)),
        )

    @Test
    fun filterPagesStartWithFavouritesAndStopAfterTheLastLink() = runBlocking {
        val repository = repository()

        val first = (repository.getFirstPageOfFilters() as Result.Success).data
        val second = (repository.getNextPageOfFilters() as Result.Success).data
        val third = (repository.getNextPageOfFilters() as Result.Success).data

        // The favourites filter key is expected before the first collection.
        assertEquals(listOf("sounds_filters_favorites", "a"), first.map { it.key })
        assertEquals(listOf("b"), second.map { it.key })
        // After a page with no next link, another request is expected to return an empty list
        // without calling the API, since only offsets 0 and 1 were requested.
        assertTrue(third.isEmpty())
        assertEquals(listOf(0, 1), api.requestedOffsets)
    }

    @Test
    fun trackPagesFollowTheCollectionAndFavouritesComeFromTheDatabase() = runBlocking {
        // "gone" is a favourite id that the bridge does not hold.
        val repository = repository(favorites = listOf("f1", "gone", "f2"), stored = setOf("f1", "f2"))
        val filters = (repository.getFirstPageOfFilters() as Result.Success).data
        // Destructures the first page: index 0 is the favourites filter and index 1 is collection
        // a.
        val (favourites, collection) = filters

        val firstTracks = (repository.getFirstPageOfTracks(collection) as Result.Success).data
        val nextTracks = (repository.getNextPageOfTracks(collection) as Result.Success).data
        // With no next link after t3, a further request is expected to return an empty list.
        val afterLast = (repository.getNextPageOfTracks(collection) as Result.Success).data
        val favouriteTracks = (repository.getFirstPageOfTracks(favourites) as Result.Success).data

        assertEquals(listOf("t1", "t2"), firstTracks.map { it.id })
        assertEquals(listOf("t3"), nextTracks.map { it.id })
        assertTrue(afterLast.isEmpty())
        // Favourites are expected in reverse of their stored order and without "gone", which the
        // bridge does not hold.
        assertEquals(listOf("f2", "f1"), favouriteTracks.map { it.id })
    }

    @Test
    fun aFailingRequestComesBackAsAnError() = runBlocking {
        // From here on, every fetchCollections call throws IOException.
        api.failing = true

        val result = repository().getFirstPageOfFilters()

        // The exception is expected to come back wrapped in Result.Error rather than thrown from
        // the call.
        assertTrue((result as Result.Error).throwable is IOException)
    }
}
