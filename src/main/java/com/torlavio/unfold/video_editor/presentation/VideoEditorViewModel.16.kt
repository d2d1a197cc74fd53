package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateTransitionTrackUseCase
import com.torlavio.unfold.video_editor.presentation.states.MediaPickerAction
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    private val updateTransitionTrackUseCase: UpdateTransitionTrackUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val tracker: VideoEditorTracker
) : BaseViewModel() {

    private var currentTrimmingTrack: VideoTrackUserInput? = null

    lateinit var project: VideoProject

    private val _screenState = MutableStateFlow(VideoEditorState())

    private val _previewActionsState = MutableStateFlow(
        VideoEditorPreviewActionsState(
            isPlaying = false,
            isScrubbing = false,
            tooltip = null,
            hasWatermarkRemovalButton = shouldHaveWatermarkRemovalButton
        )
    )

    private val _previewPlaybackState = MutableStateFlow(
        VideoEditorPreviewPlaybackState(
            totalPlayingTime = 0.seconds,
            currentPlayingTime = 0.seconds
        )
    )
    private val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState> = _previewPlaybackState.asStateFlow()

    /**
     * Debounces with preview scrubbing.
     */
    private var debounceScope: CoroutineScope = CoroutineScope(Job() + dispatchers.io)

    private suspend fun onUpdateTransitionTrackEvent(updatedTrack: TransitionTrackUserInput) {
        updateTransitionTrackUseCase.invoke(project, updatedTrack)
        trackTransitionSaved(updatedTrack.item, updatedTrack.direction, updatedTrack.solidColor)
    }

    private fun onVideoPreviewSeekerProgress(progress: Float) {
        val currentTotalTime = previewPlaybackState.value.totalPlayingTime.inWholeMilliseconds

        // A progress of 0.25 on a 12000 ms total gives a 3000 ms position; a zero total always
        // gives 0 ms.
        val selectedPosition = (currentTotalTime * progress)
            .roundToInt()
            .milliseconds

        getDebounceSeekPreviewTo()(selectedPosition)
        getDebounceFocusSlotAtTimeForPlayback()(selectedPosition)

        // The position is stored at once, while the actual seeks are debounced, so the stop
        // handler reads the latest scrub position.
        _previewPlaybackState.update { it.copy(currentPlayingTime = selectedPosition) }
    }

    private suspend fun onVideoPreviewSeekerStarted() {
        // Scrubbing stops playback and hides the watermark button until the seeker is released.
        stopPlayingVideo()
        _previewActionsState.update {
            it.copy(
                isScrubbing = true,
                isPlaying = false,
                hasWatermarkRemovalButton = false
            )
        }
    }

    private suspend fun onVideoPreviewSeekerStopped() {
        // Pending debounced seeks are cancelled first so none can land after the final seek below
        // and move the preview away from where scrubbing stopped.
        debounceScope.coroutineContext.cancelChildren()

        val currentPlayingTime = previewPlaybackState.value.currentPlayingTime

        seekPreviewTo(currentPlayingTime)
        // Forced selection focuses the slot at the final position even if it is already selected.
        selectCurrentMediaSlot(forceSelection = true)
        _previewActionsState.update {
            it.copy(
                isPlaying = false,
                isScrubbing = false,
                hasWatermarkRemovalButton = shouldHaveWatermarkRemovalButton
            )
        }
        tracker.userScrubPreview(templateId = template.id)
    }

    private suspend fun onVideoTrimmed(interaction: VideoEditorInteraction.OnVideoTrimmed) {
        val trackUserInput = currentTrimmingTrack

        // A trim result with no pending track has nothing to update.
        if (trackUserInput == null) {
            withContext(dispatchers.io) {
                interaction.output
            }
            return
        }

        // The pending track is cleared before the update runs, so a repeated trim result hits the
        // early return instead of applying twice.
        currentTrimmingTrack = null

        // The fullscreen loader is shown only when the live preview is not in use.
        if (!isUsingLivePreview()) {
            showFullscreenLoading()
        }

        updateProjectTrackMediaUseCase.execute(
            project = project,
            update = trackUserInput,
            userInput = interaction.output,
            mediaType = trackUserInput.mediaType,
            galleryReference = trackUserInput.galleryMediaPath,
            duration = interaction.startDuration
        )
    }

    private suspend fun onVideoTrimmingFailed() {
        sendCommand(VideoEditorCommand.ShowError.GenericError)
        // Clearing the pending track makes any later trim result for it a no-op.
        currentTrimmingTrack = null
    }

    private suspend fun onWatermarkButtonClicked() {
        sendCommand(
            VideoEditorCommand.ShowSubscriptionScreen(
                screen = listOf(ObjectIdentifier.WatermarkRemoval.Video),
                shouldShowFreeTrial = false
            )
        )
        tracker.userClickToRemoveWatermark("video-template", template.id)
    }

    private suspend fun openMediaPicker() {
        // Empty slots are summed over every page of the project.
        val trackSlots = project.content.pages.sumOf { it.countOfEmptySlots() }
        val loopCount = template.tracksLoopCount

        releaseLivePreviewPlayer()

        // The checks are ordered: start-from-scratch wins over looping, looping over an equal
        // range. A null media range falls through to the range tooltip with 0 as both bounds.
        val mediaPickerCommand: VideoEditorCommand.OpenMediaPicker =
            if (template.isStartFromScratch) {
                val slots = project.content.pages

                // Hints are allowed when there are no pages or no page holds user input yet.
                val showStartFromScratchHints =
                    slots.isEmpty() ||
                    slots.all { it.doesNotHaveAnyUserInput() }

                VideoEditorCommand.OpenMediaPicker.WithStartFromScratchTooltip(
                    slotsCount = trackSlots,
                    canHidePlaceHolders = showStartFromScratchHints
                )
            } else if (loopCount > 1) {
                VideoEditorCommand.OpenMediaPicker.WithMediaLoopTooltip(
                    slotsCount = trackSlots,
                    repeatableSlotsCount = template.mediaNotRepeatableTracks.size,
                    loopCount = loopCount
                )
            } else if (template.mediaRange?.isEqualRange == true) {
                VideoEditorCommand.OpenMediaPicker.WithMediaEqualRangeTooltip(
                    slotsCount = trackSlots,
                    mediaPerSlotCount = template.mediaRange?.min ?: 0
                )
            } else {
                VideoEditorCommand.OpenMediaPicker.WithMediaRangeTooltip(
                    slotsCount = trackSlots,
                    minimumRequiredSlots = template.mediaRange?.min ?: 0,
                    maximumAllowedSlots = template.mediaRange?.max ?: 0
                )
            }

        // The append mode is set before the picker command is sent.
        _screenState.update { it.copy(mediaPickerAction = MediaPickerAction.Append) }
        sendCommand(mediaPickerCommand)
    }
}
