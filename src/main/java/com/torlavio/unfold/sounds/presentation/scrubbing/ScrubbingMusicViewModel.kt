/*
 * Keeps the preview player and the dialog's state in step. Interactions from the dialog arrive
 * through handleUserInteraction, which stores the parameter once, starts, pauses or stops
 * playback, and publishes a new ScrubbingMusicState for each change. At most one playback
 * coroutine runs, because each path that starts or pauses playback first cancels the previous job
 * and stops the player. The state's currentInitialPoint carries the chosen start between these
 * calls and back to the dialog; before any state exists, it falls back to the parameter's
 * initialization point, then to 0.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.data.AudioStreamPlayer
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays the window of a track that starts at the chosen point and lasts the page's maximum
 * duration, over and over, while the user scrubs for a new starting point.
 */
@HiltViewModel
class ScrubbingMusicViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val streamPlayer: AudioStreamPlayer,
    private val featureConfigProvider: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    private val _state = MutableLiveData<ScrubbingMusicState>()
    val state: LiveData<ScrubbingMusicState> get() = _state

    private var parameter: ScrubbingMusicParameter? = null
    private var playbackJob: Job? = null

    /** The starting point that the user chose last, in milliseconds. */
    val currentInitialPoint: Long
        get() = _state.value?.currentInitialPoint ?: parameter?.trackInitializationPoint ?: 0L

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ScrubbingMusicInteraction.ScreenFirstOpened -> onScreenFirstOpened(interaction.parameter)
            is ScrubbingMusicInteraction.OnScrubbing -> onScrubbing(interaction.initialOffsetInMillisecond)
            is ScrubbingMusicInteraction.SeekSong -> playFrom(interaction.offsetInMillisecond)
            is ScrubbingMusicInteraction.TrackClicked -> onTrackClicked()
            is ScrubbingMusicInteraction.ScreenClosing -> stopPlayback()
        }
    }

    internal fun isAudiioEnabled(): Boolean = featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()

    override fun onCleared() {
        // Also stops the player, so it does not keep playing once the view model is gone.
        stopPlayback()
        super.onCleared()
    }

    private fun onScreenFirstOpened(parameter: ScrubbingMusicParameter) {
        // A recreated screen sends this again; the playback that is running goes on.
        if (this.parameter != null) return
        this.parameter = parameter
        playFrom(parameter.trackInitializationPoint)
    }

    private fun onScrubbing(offsetInMillisecond: Long) {
        // Ignored until the screen has sent its parameter.
        val parameter = parameter ?: return
        cancelPlayback()
        // Keeps the dragged point as the current start without playing. The header shows it in
        // whole seconds, so 12 750 ms shows as second 12.
        _state.value = ScrubbingMusicState(
            trackState = trackState(parameter, TrackPreviewState.Scrubbing(initialSecond = (offsetInMillisecond / 1000).toInt())),
            currentInitialPoint = offsetInMillisecond,
        )
    }

    private fun onTrackClicked() {
        // Acts as a play/pause toggle: a running job is stopped; otherwise the window plays again
        // from the last chosen point.
        if (playbackJob?.isActive == true) {
            stopPlayback()
        } else {
            playFrom(currentInitialPoint)
        }
    }

    private fun playFrom(offsetInMillisecond: Long) {
        val parameter = parameter ?: return
        cancelPlayback()
        val streamUrl = parameter.track.streamUrl
        // At least 1 ms, so the progress division never divides by zero and the inner loop always
        // ends.
        val windowMs = parameter.maximumDuration.inWholeMilliseconds.coerceAtLeast(1L)
        val trackLengthMs = parameter.track.length * 1000L
        // Published before the coroutine starts, so the header switches to playing at once, with
        // progress at the window's start.
        publishPlaying(parameter, offsetInMillisecond, elapsedMs = 0L, windowMs = windowMs, trackLengthMs = trackLengthMs)
        playbackJob = viewModelScope.launch(dispatchers.main) {
            // The window plays from its start again each time it has run through.
            while (isActive) {
                withContext(dispatchers.main) {
                    streamPlayer.stop()
                    streamPlayer.setInitializationPoint(offsetInMillisecond)
                    if (streamUrl != null) {
                        streamPlayer.loadUrl(streamUrl)
                        streamPlayer.play()
                    }
                }
                var elapsedMs = 0L
                while (isActive && elapsedMs < windowMs) {
                    delay(PROGRESS_INTERVAL_MS)
                    // Capped so the last tick lands on the window's end. A 120 ms window ticks at
                    // 50, 100 and 120 ms, and a 15 s window takes 300 ticks.
                    elapsedMs = (elapsedMs + PROGRESS_INTERVAL_MS).coerceAtMost(windowMs)
                    publishPlaying(parameter, offsetInMillisecond, elapsedMs, windowMs, trackLengthMs)
                }
            }
        }
    }

    private fun publishPlaying(
        parameter: ScrubbingMusicParameter,
        offsetInMillisecond: Long,
        elapsedMs: Long,
        windowMs: Long,
        trackLengthMs: Long,
    ) {
        val positionMs = offsetInMillisecond + elapsedMs
        // Percent of the whole track at the current position. Starting at 30 000 ms with 15 000 ms
        // elapsed, in a 180 000 ms track, gives position 45 000 ms, 25 percent and second 45.
        val trackProgress = if (trackLengthMs > 0) (positionMs * 100 / trackLengthMs).toInt().coerceIn(0, 100) else 0
        // Window progress runs from 0 to 1 within each loop; for example, it is 0.5 after 7 500 ms
        // of a 15 000 ms window.
        _state.value = ScrubbingMusicState(
            trackState = trackState(
                parameter,
                TrackPreviewState.Playing(progress = trackProgress, currentPlayedSecond = (positionMs / 1000).toInt()),
            ),
            currentInitialPoint = offsetInMillisecond,
            scrubbingPlayerProgress = elapsedMs.toFloat() / windowMs,
        )
    }

    /**
     * Every state shows the track as selected and subscribed, without action buttons or a changed
     * background.
     */
    private fun trackState(parameter: ScrubbingMusicParameter, previewState: TrackPreviewState) = BrowseMusic.TrackState(
        track = parameter.track,
        selectionState = TrackSelectionState.Selected(
            previewState = previewState,
            showActionButtons = false,
            changeBackgroundColor = false,
        ),
        isUserSubscribed = true,
    )

    /**
     * Publishes nothing. onScrubbing and playFrom publish their own state right after, while
     * stopPlayback adds the idle state.
     */
    private fun cancelPlayback() {
        playbackJob?.cancel()
        playbackJob = null
        streamPlayer.stop()
    }

    private fun stopPlayback() {
        cancelPlayback()
        val parameter = parameter ?: return
        // Keeps the last chosen start, read from the state before it is replaced, so a later play
        // or done still uses it.
        _state.value = ScrubbingMusicState(
            trackState = trackState(parameter, TrackPreviewState.Idle),
            currentInitialPoint = currentInitialPoint,
        )
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 50L
    }
}
