/*
 * Runs the mood picker and scrubbing view models under Robolectric. They use a recording player, a
 * repository that returns fixed filters and a fixed stream URL result, and a debug store kit.
 * RecordingPlayer turns each player call into a string such as "start 30000", so the tests can
 * assert the exact order of calls. idle() drains the main looper after each interaction, so posted
 * work and Dispatchers.Main coroutines have run before state is read. The mood tests check which
 * moods are listed, which track plays and what a failed stream fetch does; the scrubbing test
 * checks the restart sequence as the start point moves.
 */
package com.torlavio.unfold.sounds

import android.os.Looper
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProviderImpl
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.data.AudioStreamPlayer
import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchNextMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerCommand
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerInteraction
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerViewModel
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicInteraction
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SoundScreensTest {

    /**
     * Each call appends one line to calls. setInitializationPoint is logged as "start" followed by
     * its position in milliseconds.
     */
    private class RecordingPlayer : AudioStreamPlayer {
        val calls = mutableListOf<String>()
        override fun setInitializationPoint(positionMs: Long) { calls += "start $positionMs" }
        override fun loadUrl(url: String) { calls += "load $url" }
        override fun play() { calls += "play" }
        override fun stop() { calls += "stop" }
    }

    /**
     * Returns the given filters as the first page and empty lists for every other page.
     * getTrackStreamUrl returns the same result for any track.
     */
    private class Repository(
        private val filters: List<Filter>,
        private val streamUrl: Result<String>,
    ) : SoundsRepository {
        override suspend fun getFirstPageOfFilters(): Result<List<Filter>> = Result.Success(filters)
        override suspend fun getNextPageOfFilters(): Result<List<Filter>> = Result.Success(emptyList())
        override suspend fun getFirstPageOfTracks(filter: Filter): Result<List<Track>> = Result.Success(emptyList())
        override suspend fun getNextPageOfTracks(filter: Filter): Result<List<Track>> = Result.Success(emptyList())
        override suspend fun getTrackStreamUrl(track: Track) = streamUrl
        override suspend fun getAllowlist(): Result<List<String>> = Result.Success(emptyList())
    }

    private val reporter = object : ErrorReporter {
        override fun e(tag: String, throwable: Throwable) = Unit
        override fun addBreadcrumb(message: String) = Unit
    }
    /**
     * io and default run unconfined in the caller's thread. main is the real main dispatcher,
     * which Robolectric backs with the main looper that idle() drains.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Main
        override val default = Dispatchers.Unconfined
    }
    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * call log.
     */
    private val player = RecordingPlayer()

    /**
     * Builds a track with no stream or download URL. length defaults to 120.
     */
    private fun track(id: String, tier: TrackTier, length: Int = 120) = Track(
        id = id, title = id, length = length, bpm = Bpm(100), hasVocals = false, isExplicit = false,
        mainArtists = emptyList(), genres = emptyList(), moods = emptyList(), coverArtUrl = "",
        downloadUrl = null, streamUrl = null, tier = tier, source = Track.Source.EPIDEMIC_SOUNDS,
    )

    /**
     * A static filter whose key and name are both key and which carries the given tracks.
     */
    private fun mood(key: String, vararg tracks: Track) = Filter(key, key, FilterType.STATIC, "", tracks.toList())

    private fun moodPicker(filters: List<Filter>, streamUrl: Result<String>): SoundMoodPickerViewModel {
        val repository = Repository(filters, streamUrl)
        return SoundMoodPickerViewModel(
            FetchFirstMoodFiltersPageUseCase(repository),
            FetchNextMoodFiltersPageUseCase(repository),
            FetchTrackStreamUrlUseCase(repository),
            player,
            DebugStoreKit(),
            object : SoundsBrazeTracker {
                override fun userViewsMusicMoodsPicker() = Unit
                override fun userViewsMusicPicker() = Unit
            },
            RemoteFeatureConfigProviderImpl(reporter),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Casts the current state, and throws ClassCastException if the screen has not reached Loaded.
     */
    private fun SoundMoodPickerViewModel.loaded() = state.value as MoodScreenState.Loaded

    @Test
    fun aFreeUserHearsTheFreeTrackOfTheMoodAndAddsItToTheReel() {
        // calm lists a paid track before a free one, happy has one free track, and epic has only a
        // paid track.
        val calm = mood("calm", track("paid", TrackTier.PAID), track("free", TrackTier.FREE))
        val epic = mood("epic", track("paid-only", TrackTier.PAID))
        val viewModel = moodPicker(listOf(calm, mood("happy", track("h", TrackTier.FREE)), epic), Result.Success("https://stream/free"))
        val commands = mutableListOf<ViewCommand>()
        viewModel.commandObservable.observeForever { commands += it }

        viewModel.initialize()
        idle()
        // Moods without a free track are hidden from a free user.
        assertEquals(listOf("calm", "happy"), viewModel.loaded().moods.map { it.mood.key })

        // Clicking calm is expected to pick its free track, not the paid one listed first, and to
        // attach the fetched stream URL to it.
        viewModel.interact(SoundMoodPickerInteraction.OnMoodButtonClicked(viewModel.loaded().moods[0]))
        idle()
        val buttons = viewModel.loaded().moods
        val playing = buttons[0] as MoodButtonState.Playing
        assertEquals("free", playing.track.id)
        assertEquals("https://stream/free", playing.track.streamUrl)
        // The other mood stays in the Default button state while calm plays.
        assertTrue(buttons[1] is MoodButtonState.Default)
        // The start point is set before the URL is loaded, and play comes last.
        assertEquals(listOf("start 30000", "load https://stream/free", "play"), player.calls)

        viewModel.interact(SoundMoodPickerInteraction.OnAddToReelButtonClicked)
        idle()
        // single() fails if there are no AddToReel commands or more than one.
        val addToReel = commands.filterIsInstance<SoundMoodPickerCommand.AddToReel>().single()
        assertEquals("free", addToReel.track.id)
    }

    @Test
    fun aMoodWhoseStreamCannotBeFetchedTurnsToRetry() {
        // The only mood has a free track, but fetching its stream URL returns an error.
        val viewModel = moodPicker(listOf(mood("calm", track("free", TrackTier.FREE))), Result.Error(IllegalStateException("offline")))
        viewModel.initialize()
        idle()

        viewModel.interact(SoundMoodPickerInteraction.OnMoodButtonClicked(viewModel.loaded().moods[0]))
        idle()

        // The button is expected to turn into Retry, and the player is never told to play.
        assertTrue(viewModel.loaded().moods[0] is MoodButtonState.Retry)
        assertTrue(player.calls.none { it == "play" })
    }

    @Test
    fun scrubbingPlaysTheWindowFromTheChosenPoint() {
        // copy gives the track a stream URL, because track() leaves it null.
        val playable = track("song", TrackTier.FREE, length = 200).copy(streamUrl = "https://stream/song")
        val viewModel = ScrubbingMusicViewModel(dispatchers, player, RemoteFeatureConfigProviderImpl(reporter))

        // Opening passes the track, a 15-second duration and a start point of 40000 ms. The player
        // is expected to stop twice, then start at 40000, load the URL and play.
        viewModel.interact(ScrubbingMusicInteraction.ScreenFirstOpened(ScrubbingMusicParameter(playable, 15.seconds, 40_000L)))
        idle()
        assertEquals(listOf("stop", "stop", "start 40000", "load https://stream/song", "play"), player.calls)

        // Scrubbing to 90000 ms is expected to set currentInitialPoint and a Scrubbing preview
        // whose initialSecond is 90000 / 1000 = 90.
        viewModel.interact(ScrubbingMusicInteraction.OnScrubbing(90_000L))
        idle()
        val scrubbing = viewModel.state.value!!
        assertEquals(90_000L, scrubbing.currentInitialPoint)
        assertEquals(TrackPreviewState.Scrubbing(initialSecond = 90), scrubbing.trackState.previewState)

        // The log is cleared so that only the seek's calls are checked.
        player.calls.clear()
        // Seeking repeats the opening sequence at the new point: two stops, start 90000, load and
        // play.
        viewModel.interact(ScrubbingMusicInteraction.SeekSong(90_000L))
        idle()
        assertEquals(listOf("stop", "stop", "start 90000", "load https://stream/song", "play"), player.calls)
        assertEquals(90_000L, viewModel.currentInitialPoint)

        // Closing is expected to leave the track selected with an idle preview, no action buttons
        // and no background color change.
        viewModel.interact(ScrubbingMusicInteraction.ScreenClosing)
        idle()
        assertEquals(TrackSelectionState.Selected(TrackPreviewState.Idle, showActionButtons = false, changeBackgroundColor = false), viewModel.state.value!!.trackState.selectionState)
    }
}
