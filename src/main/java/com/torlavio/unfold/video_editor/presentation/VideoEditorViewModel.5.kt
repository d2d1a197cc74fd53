package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.PreviewState
import com.torlavio.unfold.video_editor.presentation.states.ProjectInfoLabel
import com.torlavio.unfold.video_editor.presentation.states.ProjectUndoRedoState
import com.torlavio.unfold.video_editor.presentation.states.SoundButtonState
import com.torlavio.unfold.video_editor.presentation.transitions.icon
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
) : BaseViewModel() {

    var customSound: Track? = null

    suspend fun emitNewSlotCarouselState(
        forceFocus: Boolean = false,
        modeBlock: (index: Int, userInput: VideoTrackUserInput) -> VideoTrackSlotMode,
    ) = withContext(dispatchers.default) {
        // When transitions are disabled this is empty, and no transition slots are built.
        val transitionTrackUserInputs = currentRenderedPage.transitionTracks.takeIf { transitionsEnabled }
            ?: emptyList()
        val nonEmptySlots = currentRenderedPage.tracks
        // indexOfLast gives -1 when no track is filled, so no transition slot is emitted at all.
        // Tracks after the last filled one get no transition either.
        val lastNotEmptySlot = nonEmptySlots.indexOfLast { it.isFilled() }
        // Each track maps to its video slot plus an optional transition, flattened in order. For
        // tracks [filled, empty, filled, empty], lastNotEmptySlot is 2, giving Video, Transition,
        // Video, Transition, Video, Video.
        val slots = nonEmptySlots.mapIndexed { index, userInput ->
            val mode = modeBlock(index, userInput)
            listOfNotNull(
                SlotState.Video(
                    userInput = userInput,
                    durationText =
                    template.tracks.firstOrNull { it.id == userInput.trackId }?.durationAsString()
                        ?: "",
                    mode = mode,
                ),
                // Transitions are only shown between slots up to the last filled one
                SlotState.Transition(
                    transitionTrackUserInputs.firstOrNull { it.fromMediaId == userInput.trackId }.icon,
                ).takeIf { transitionsEnabled && index < lastNotEmptySlot },
            )
        }.flatten()
        // A loop count of 1 or less becomes null, so the carousel only gets a count when tracks
        // actually repeat.
        val loopCount = template.tracksLoopCount.takeIf { it > 1 }
        _slotCarousel.value = VideoSlotCarouselState(
            slotStates = slots,
            loopCount = loopCount,
            forceState = forceFocus,
        )
    }

    private suspend fun emitProjectDefaultState() = withContext(dispatchers.default) {
        val currentState = screenState.value
        _screenState.value = screenState.value.copy(
            projectState = screenState.value.projectState.copy(
                title = project.metadata.title,
                selectedMediaInfo = ProjectInfoLabel.MediaBaseInfo(
                    mediaCountInfo = ProjectInfoLabel.MediaCountInfo(
                        emptySlotsCount = currentRenderedPage.countOfEmptySlots(),
                        totalMediaCount = currentRenderedPage.countOfMediaSlots(),
                        filledSlotsCount = currentRenderedPage.countOfFilledSlots(),
                    ),
                    beatSyncInfo = ProjectInfoLabel.BeatSyncInfo(
                        isAudioTrackMissing = template.isStartFromScratch() || project.hasCustomAudioTrack(),
                        isEnabled = project.isBeatSyncEnabled,
                    ),
                ),
                projectDuration = template.duration,
            ),
            containerState = currentState.containerState.let {
                // The subscription state is refreshed first so the three flags set below override
                // whatever it returns.
                val newContainerState = it.refreshContainerSubscriptionState()
                newContainerState.copy(
                    shouldDisplayReplaceMediaWithGallery = false,
                    shouldDisplayPermissionsMissingState = currentRenderedPage.doesNotHaveAnyUserInput(),
                    shouldDisplayResetAllMediaButton = currentRenderedPage.hasFilledSlot(),
                )
            },
            undoRedoState = ProjectUndoRedoState(
                shouldEnableUndo = videoEditorChangeUndoRedo.hasUndo(),
                shouldEnableRedo = videoEditorChangeUndoRedo.hasRedo(),
            ),
            previewState = (
                if (currentState.previewState != PreviewState.Unset) {
                    // Once a preview state is set it is kept. Live or video is only chosen while
                    // it is still Unset.
                    currentState.previewState
                } else if (isUsingLivePreview()) {
                    PreviewState.Live()
                } else {
                    PreviewState.Video
                }
                ),
            showFreeVideoOptionCallout = (template.isStartFromScratch() && remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()),
        )
    }

    private suspend fun emitProjectPreviewActionsDefaultState() {
        withContext(dispatchers.default) {
            // This local copy lets the mutable property be smart-cast to non-null in the when
            // branches below.
            val customSound = customSound
            _previewActionsState.update {
                it.copy(
                    soundButtonState = when {
                        // Branch order sets priority: a custom track with a stream URL wins over a
                        // failed download, which wins over the "SFS" template.
                        customSound != null && !customSound.streamUrl.isNullOrEmpty() ->
                            SoundButtonState.CustomTrack(
                                name = customSound.title,
                            )
                        customSoundFailedToDownload ->
                            SoundButtonState.TryAgain
                        currentRenderedPage.templateId == "SFS" ->
                            SoundButtonState.AddCustomTrack()
                        else ->
                            SoundButtonState.ToggleVolume(
                                isSoundEnabled = (it.soundButtonState as? SoundButtonState.ToggleVolume)?.isSoundEnabled
                                    ?: true,
                            )
                    },
                    shouldShowWatermarkRemovalButton = !it.isPlaying && shouldHaveWatermarkRemovalButton,
                )
            }
        }
    }
}
