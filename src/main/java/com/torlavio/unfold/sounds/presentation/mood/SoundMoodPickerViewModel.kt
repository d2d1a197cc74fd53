/*
 * Runs a mood picker screen that loads pages of mood filters into a state flow, shows the moods
 * the subscription allows, and previews one track per selected mood. Clicking a mood stops any
 * current preview, marks that button Loading, picks the next track in that mood's rotation,
 * fetches a stream URL if the track has none, plays it, and then marks the button Playing or, on
 * any failure, Retry. Pausing the screen stops the preview and resuming restarts the state's
 * playing track. Skip, add-to-reel and analytics events go out as commands for other code to
 * handle.
 */
package com.torlavio.unfold.sounds.presentation.mood

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker
import com.torlavio.unfold.sounds.data.AudioStreamPlayer
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchNextMoodFiltersPageUseCase
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SoundMoodPickerViewModel @Inject internal constructor(
    private val fetchFirstMoodFiltersPageUseCase: FetchFirstMoodFiltersPageUseCase,
    private val fetchNextMoodFiltersPageUseCase: FetchNextMoodFiltersPageUseCase,
    private val fetchTrackStreamUrlUseCase: FetchTrackStreamUrlUseCase,
    private val streamPlayer: AudioStreamPlayer,
    private val storeKit: StoreKit,
    private val soundsBrazeTracker: SoundsBrazeTracker,
    private val featureConfigProvider: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    /**
     * Starts as Loading and becomes Loaded or FailedToLoad once the first page fetch returns.
     */
    private val _state: MutableStateFlow<MoodScreenState> = MutableStateFlow(MoodScreenState.Loading)
    internal val state: StateFlow<MoodScreenState> = _state.asStateFlow()

    /**
     * Holds the last track played for each mood key; selectNextPlayingTrack reads it to rotate
     * tracks, and refreshScreen leaves it as it is.
     */
    private val lastPlayedTracks = mutableMapOf<String, Track>()

    private suspend fun confirmSelectedTrack(state: MoodScreenState.Loaded) {
        // Throws IllegalStateException when the loaded state has no selected mood.
        val selectedMood = checkNotNull(
            state.selectedMood?.mood,
            lazyMessage = { "We must have a selected mood at this stage!" },
        )
        // With no playing track, no add-to-reel command is sent.
        val selectedTrack = state.playingTrack ?: return
        sendCommand(SoundMoodPickerCommand.AddToReel(selectedMood, selectedTrack))
    }

    private suspend fun fetchFirstPageOfMoodFilters() {
        // A failed fetch replaces the whole state with FailedToLoad.
        _state.value = when (val result = fetchFirstMoodFiltersPageUseCase()) {
            is Result.Success -> MoodScreenState.Loaded(result.data.mapToDefaultMoodButtonState())
            is Result.Error -> MoodScreenState.FailedToLoad
        }
    }

    private suspend fun fetchNextPageOfMoodFilters() {
        // Only works on a Loaded state. New buttons are appended after the current ones, a fresh
        // Loaded is built from that list alone, and an error discards every page loaded so far.
        val loadedState = state.value.takeIfLoaded() ?: return
        val currentButtons = loadedState.moods

        _state.value = when (val result = fetchNextMoodFiltersPageUseCase()) {
            is Result.Success -> MoodScreenState.Loaded(currentButtons.plus(result.data.mapToDefaultMoodButtonState()))
            is Result.Error -> MoodScreenState.FailedToLoad
        }
    }

    /**
     * Paid subscribers see every filter, while others only see filters with free tracks; each
     * button starts in the Default state.
     */
    private fun List<Filter>.mapToDefaultMoodButtonState(): List<MoodButtonState.Default> {
        return this
            .filter { storeKit.latestActiveSubscription.isPaidActive() || it.containsFreeTracks() }
            .map { MoodButtonState.Default(mood = it) }
    }

    /**
     * In FailedToLoad the add button reloads the first page, and in Loading it does nothing.
     */
    private suspend fun onAddToReelButtonClicked() {
        when (val screenState = state.value) {
            is MoodScreenState.Loaded -> confirmSelectedTrack(screenState)
            is MoodScreenState.FailedToLoad -> refreshScreen()
            else -> Unit
        }
    }

    private suspend fun onMoodSelected(interaction: SoundMoodPickerInteraction.OnMoodButtonClicked) {
        // Any exception thrown in this block, including a failed stream URL fetch, goes to
        // onFailure.
        runCatching {
            // Sent before the state check, so it goes out even when the screen is not loaded.
            sendCommand(SoundMoodPickerCommand.DelegateMoodSelectedEvent(interaction.buttonState.mood))

            // This return exits onMoodSelected itself, because the runCatching lambda is inline.
            val loadedState = state.value.takeIfLoaded() ?: return

            if (loadedState.playingTrack != null) {
                streamPlayer.stop()
            }

            // The selected button becomes Loading and every other button becomes Default, which
            // clears any earlier Playing or Retry button.
            updateSelectedButtonToLoadingState(loadedState, interaction.buttonState)

            val nextTrackForSelectedMood = selectNextPlayingTrack(interaction.buttonState)
            startTrackAudioStreamPlayer(nextTrackForSelectedMood)
            sendCommand(
                SoundMoodPickerCommand.DelegateSoundPreviewStartedEvent(
                    mood = interaction.buttonState.mood,
                    track = nextTrackForSelectedMood,
                ),
            )

            // Recorded only after playback starts, so a track that fails is not stored and the
            // next click tries the same position again.
            lastPlayedTracks[interaction.buttonState.mood.key] = nextTrackForSelectedMood
            // Built from the snapshot read before the Loading update, so it replaces the Loading
            // state as a whole.
            updateSelectedButtonToPlayingState(loadedState, interaction.buttonState, nextTrackForSelectedMood)
        }.onFailure {
            // Reads the state again, so it works on the Loading state set above.
            val loadedState = state.value.takeIfLoaded() ?: return
            updateSelectedButtonToErrorState(loadedState, interaction.buttonState)
        }
    }

    private fun onScreenPaused() {
        // Stops playback but leaves the playing track in the state, so onScreenResumed can restart
        // it.
        val isTrackPlaying = state.value.takeIfLoaded()?.playingTrack != null
        if (isTrackPlaying) {
            streamPlayer.stop()
        }
    }

    private suspend fun onScreenResumed() {
        val playingTrack = state.value.takeIfLoaded()?.playingTrack
        if (playingTrack != null) {
            // Loads the URL again and starts playing from the initialization point.
            startTrackAudioStreamPlayer(playingTrack)
        }
    }

    private suspend fun onSkipButtonClicked() {
        sendCommand(SoundMoodPickerCommand.Skip)
    }

    private suspend fun refreshScreen() {
        // Shows Loading while the first page is fetched again.
        _state.value = MoodScreenState.Loading
        fetchFirstPageOfMoodFilters()
    }

    private suspend fun selectNextPlayingTrack(selectedButton: MoodButtonState): Track {
        val isPremiumUser = storeKit.latestActiveSubscription.isPaidActive()

        val tracksPlaylist = selectedButton.mood.tracks
            .filter { isPremiumUser || it.tier == TrackTier.FREE }

        // Take the track after the last played one, wrapping back to the first.
        val lastPlayedTrack = lastPlayedTracks[selectedButton.mood.key]
        // Example with three tracks: if the last played track is at index 1, the next is 2; at
        // index 2 it wraps to 0; if it is absent (indexOf gives -1), it starts at 0. indexOf
        // compares with equals, and withUpdatedTrack writes any fetched track back into the
        // button's filter.
        val trackIndex = tracksPlaylist.indexOf(lastPlayedTrack).let {
            if (it in 0..tracksPlaylist.size - 2) it + 1 else 0
        }
        // An empty playlist throws here, and onMoodSelected turns that into a Retry button.
        val selectedPlayingTrack = tracksPlaylist[trackIndex]

        return if (!selectedPlayingTrack.streamUrl.isNullOrEmpty()) {
            selectedPlayingTrack
        } else {
            // An error is rethrown so that onMoodSelected's onFailure handles it.
            when (val result = fetchTrackStreamUrlUseCase.execute(selectedPlayingTrack)) {
                is Result.Success -> result.data
                is Result.Error -> throw result.throwable
            }
        }
    }

    private suspend fun startTrackAudioStreamPlayer(track: Track) {
        // EPIDEMIC_SOUNDS tracks get 30_000 and every other source gets -1.
        val initializationPoint = if (track.source == Track.Source.EPIDEMIC_SOUNDS) {
            30_000L
        } else {
            -1L
        }
        // Set before the URL check, so the player's point changes even when nothing gets played.
        streamPlayer.setInitializationPoint(initializationPoint)
        // With no stream URL, nothing is loaded or played.
        val streamUrl = track.streamUrl ?: return
        streamPlayer.loadUrl(streamUrl)
        streamPlayer.play()
    }

    private fun updateSelectedButtonToErrorState(
        currentState: MoodScreenState.Loaded,
        selectedButton: MoodButtonState,
    ) {
        _state.value = currentState.copy(
            moods = currentState.moods.withSelectedButtonState(
                selectedButton = selectedButton,
                newButtonState = { it.toRetryButtonState() },
                otherButtonsState = { it.toDefaultButtonAfterError() },
            ),
        )
    }

    private fun updateSelectedButtonToLoadingState(
        currentState: MoodScreenState.Loaded,
        selectedButton: MoodButtonState,
    ) {
        _state.value = currentState.copy(
            moods = currentState.moods.withSelectedButtonState(
                selectedButton = selectedButton,
                newButtonState = { it.toLoadingButtonState() },
                otherButtonsState = { it.toDefaultButtonAfterLoading() },
            ),
        )
    }

    private fun updateSelectedButtonToPlayingState(
        currentState: MoodScreenState.Loaded,
        selectedButton: MoodButtonState,
        playingTrack: Track,
    ) {
        _state.value = currentState.copy(
            moods = currentState.moods.withSelectedButtonState(
                selectedButton = selectedButton,
                newButtonState = { it.toPlayingButtonState(this, playingTrack) },
                otherButtonsState = { it.toDefaultButtonAfterPlaying() },
            ),
        )
    }

    /**
     * Buttons match by mood key rather than by instance, so a button taken from an earlier state
     * still finds its counterpart. Every caller overrides the default that keeps other buttons
     * unchanged.
     */
    private fun List<MoodButtonState>.withSelectedButtonState(
        selectedButton: MoodButtonState,
        newButtonState: (MoodButtonState) -> MoodButtonState,
        otherButtonsState: (MoodButtonState) -> MoodButtonState = { it.keepButtonState() },
    ): List<MoodButtonState> {
        return this.map {
            if (selectedButton.mood.key == it.mood.key) {
                newButtonState(it)
            } else {
                otherButtonsState(it)
            }
        }
    }

    /**
     * Swaps in newTrack wherever a track has the same id, keeping the track order.
     */
    private fun withUpdatedTrack(filter: Filter, newTrack: Track): Filter {
        return filter.copy(
            tracks = filter.tracks.map { existingTrack ->
                if (existingTrack.id == newTrack.id) {
                    newTrack
                } else {
                    existingTrack
                }
            },
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is SoundMoodPickerInteraction.OnMoodButtonClicked -> onMoodSelected(interaction)
            is SoundMoodPickerInteraction.OnNextMoodsPageRequested -> fetchNextPageOfMoodFilters()
            is SoundMoodPickerInteraction.OnSkipButtonClicked -> onSkipButtonClicked()
            is SoundMoodPickerInteraction.OnAddToReelButtonClicked -> onAddToReelButtonClicked()
            is SoundMoodPickerInteraction.OnScreenResumed -> onScreenResumed()
            is SoundMoodPickerInteraction.OnScreenPaused -> onScreenPaused()
        }
    }

    /**
     * The first page fetch finishes before the view is tracked.
     */
    override suspend fun initializeComponents() {
        fetchFirstPageOfMoodFilters()
        soundsBrazeTracker.userViewsMusicMoodsPicker()
    }

    /**
     * Reads the remote flag on each call.
     */
    internal fun isAudiioEnabled(): Boolean {
        return featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()
    }

    /**
     * Each helper keeps the button's mood. Only the Playing state changes the mood, by swapping
     * the played track into it, and the three toDefault helpers build identical Default states.
     */
    private companion object {
        fun MoodButtonState.keepButtonState() = this

        fun MoodButtonState.toDefaultButtonAfterError() = MoodButtonState.Default(mood)

        fun MoodButtonState.toDefaultButtonAfterLoading() = MoodButtonState.Default(mood)

        fun MoodButtonState.toDefaultButtonAfterPlaying() = MoodButtonState.Default(mood)

        fun MoodButtonState.toLoadingButtonState() = MoodButtonState.Loading(mood)

        /**
         * Takes the view model because withUpdatedTrack is a member function.
         */
        fun MoodButtonState.toPlayingButtonState(
            model: SoundMoodPickerViewModel,
            track: Track,
        ) = MoodButtonState.Playing(model.withUpdatedTrack(mood, track), track)

        fun MoodButtonState.toRetryButtonState() = MoodButtonState.Retry(mood)
    }
}
