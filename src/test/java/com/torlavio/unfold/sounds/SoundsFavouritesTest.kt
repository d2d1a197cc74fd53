/*
 * Checks that RemoveIncompleteFavouritesUseCase prunes the favourites kept in
 * SharedPreferencesEpidemicSoundsFavoriteStore against what a SoundsDatabaseBridge can retrieve. A
 * fake bridge knows only a fixed set of ids. The store is filled through its own add call, and
 * after the use case has run the result is read back through getFavorites.
 */
package com.torlavio.unfold.sounds

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.store.RemoveIncompleteFavouritesUseCase
import com.torlavio.unfold.sounds.data.store.SharedPreferencesEpidemicSoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoundsFavouritesTest {

    /**
     * Fake bridge: retrieveTrack gives a minimal Track only for ids in stored and null for any
     * other id, which is what marks a favourite as incomplete; getAllTracksIdsForCurrentProvider
     * reports stored and the other calls do nothing.
     */
    private class Bridge(val stored: Set<String>) : SoundsDatabaseBridge {
        override suspend fun cleanAbandonedData() = Unit
        override suspend fun retrieveTrack(id: String): Track? = if (id in stored) Track(
            id = id, title = id, length = 1, bpm = Bpm(100), hasVocals = false, isExplicit = false,
            mainArtists = emptyList(), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
            downloadUrl = null, streamUrl = null, tier = TrackTier.FREE, source = Track.Source.EPIDEMIC_SOUNDS,
        ) else null
        override suspend fun getAllTracksIdsForCurrentProvider(): List<String> = stored.toList()
        override suspend fun purgeUnlicensedTracks(allowlist: List<String>) = Unit
        override suspend fun storeTrack(track: Track) = Unit
    }

    @Test
    fun favouritesWithoutAStoredTrackAreRemovedAndTheOthersKeptInOrder() = runBlocking {
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("sounds_test", Context.MODE_PRIVATE)
        // Unconfined runs the store's work on the runBlocking thread, so each suspend call has
        // finished before the next line runs.
        val store = SharedPreferencesEpidemicSoundsFavoriteStore(preferences, Gson(), Dispatchers.Unconfined)
        // Four adds with one unknown id and one repeat. The expected result, a then b, has the
        // unknown id removed, a listed once and a still ahead of b.
        listOf("a", "missing", "b", "a").forEach { store.addFavorite(it) }

        RemoveIncompleteFavouritesUseCase(store, Bridge(setOf("a", "b"))).execute()

        assertEquals(listOf("a", "b"), store.getFavorites())
    }
}
