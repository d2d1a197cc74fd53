package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.ui.contextmenu.CommonContextMenuOptions
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectMediaTrackEffectUseCase
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.ProjectInfoLabel
import com.torlavio.unfold.video_editor.presentation.states.SoundButtonState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_editor.presentation.transitions.getIcon
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class VideoEditorViewModel internal constructor(
    internal val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val updateProjectMediaTrackEffectUseCase: UpdateProjectMediaTrackEffectUseCase,
    internal val dispatchers: CoroutineDispatchers,
    internal val tracker: VideoEditorTracker
) : BaseViewModel() {
    private val screenState: StateFlow<VideoEditorState>
    private val previewActionsState: StateFlow<VideoEditorPreviewActionsState>
    private val _previewActionsState: MutableStateFlow<VideoEditorPreviewActionsState>
    private var audioPlayer: AudioPlayer? = null

    companion object

    private suspend fun onReorderingStartedInteraction(clickedPosition: Int) {
        withContext(dispatchers.io) {
            // With transitions on, carousel positions alternate slot, transition, slot, so halving
            // gives the track index: position 4 maps to track 2, and transition position 3 maps to
            // track 1.
            val clickedIndex = if (transitionsEnabled) clickedPosition / 2 else clickedPosition
            stopPlayingVideo()
            // Playback is already stopped above, so a position past the last track still stops the
            // video before returning.
            val track = template.mediaTracks.getOrNull(clickedIndex) ?: return@withContext
            val currentSlot = slotCarousel.value.slots.getOrNull(clickedIndex)
            // Stays null when the clicked slot is not a video slot, because of the safe cast.
            trackToResumePlayerAfterPreviewGeneration = currentSlot as? SlotState.Video
            val seekToMs = findBestSeekTimeTo(template, track.id)
            seekPreviewTo(seekToMs)
            _screenState.update { screenState ->
                screenState.copy(
                    projectState = screenState.projectState.copy(
                        label = ProjectInfoLabel.ReorderSlotsLabel
                    )
                )
            }

            // Get the transition tracks from current rendered page
            val transitions = currentRenderedPage.transitionTracks.takeIf { transitionsEnabled } ?: emptyList()
            // This is -1 when no track is filled, so no transition entries are added below.
            val lastFilledTrackIndex = currentRenderedPage.tracks.indexOfLast { it.isFilled }

            val slotStates = buildList {
                currentRenderedPage.tracks.forEachIndexed { index, videoTrackUserInput ->
                    this.add(
                        SlotState.Video(
                            videoTrackUserInput,
                            durationLabel = template.tracks.firstOrNull { it.id == videoTrackUserInput.trackId }?.durationAsString() ?: "",
                            mode = if (index == clickedIndex) VideoTrackSlotMode.HIGHLIGHTED else VideoTrackSlotMode.DIMMED,
                            isDeleteButtonVisible = index == clickedIndex,
                        )
                    )
                    // a transition follows every slot before the last filled one
                    if (transitionsEnabled && index < lastFilledTrackIndex)
                        this.add(
                            SlotState.Transition(iconResId = transitions.firstOrNull { it.fromMediaId == videoTrackUserInput.trackId }.getIcon())
                        )
                }
            }
            // The loop label is shown only when the tracks loop more than once; a count of 0 or 1
            // gives null.
            _slotCarousel.value = VideoSlotCarouselState(
                slots = slotStates,
                loopLabel = template.tracksLoopCount.takeIf { it > 1 }
            )

            tracker.userLongPressSlot(project.id, templateId = template.id)
        }
    }

    private fun onScreenFirstOpenInteraction(interaction: VideoEditorInteraction.ScreenFirstOpened) {
        registerInitialization(action = screenFirstOpenInteractionAction(interaction))
    }

    private suspend fun onSelectedMediaTrackEditConfigConfirmed(config: MediaTrackEditorConfig) {
        // Nothing is saved when no slot is focused or it has no track.
        focusedSlot?.track?.let {
            updateProjectMediaTrackEffectUseCase.invoke(project = project, track = it, effect = config.selectedEffect)
        }
    }

    private suspend fun onSlotCarouselScrolled() {
        // Scrolling while paused keeps the current selection; only active playback is stopped and
        // re-synced.
        if (previewActionsState.value.isPlaying) {
            stopPlayingVideo()
            selectCurrentMediaSlot()
        }
    }

    private suspend fun onSlotOptionsClickedInteraction(interaction: VideoEditorInteraction.SlotOptionsClicked) {
        tracker.userClickMediaEditorMenu(templateId = template.id)

        val isVariableSlotLength = screenState.value.isVariableSlotLengthAvailable

        val config = ArrayList<ContextMenuOption>().apply {
            if (
                remoteFeatureConfigProvider.isUnfoldVideoEditorEffectsEnabled() &&
                template.isStartFromScratch()
            ) {
                add(CommonContextMenuOptions.edit())
            }
            // Trim is offered for video tracks always, and for other media only when variable slot
            // length is available.
            if (isVariableSlotLength || interaction.slotState.track.isVideo) {
                add(CommonContextMenuOptions.trim())
            }
            add(CommonContextMenuOptions.replace())
            // Delete is withheld when at most one slot is filled, so the menu never offers
            // removing the last filled slot.
            if (currentRenderedPage.countOfFilledSlots() > 1) {
                add(CommonContextMenuOptions.delete())
            }
        }
        val trimOption = CommonContextMenuOptions.trim()
        // Beat sync with non-video media puts trim in the footer, so trim can appear in both
        // lists.
        val footerOptions = listOfNotNull(
            if (project.isBeatSyncEnabled && !interaction.slotState.track.isVideo) trimOption else null
        )
        sendCommand(
            VideoEditorCommand.OpenSlotContextMenu(
                options = config,
                footerOptions = footerOptions,
                mode = interaction.anchor
            )
        )
    }

    private fun onSubscriptionScreenClosed() {
        observeProjectChanges()
    }

    private suspend fun onTogglePagePreviewSoundButtonClicked() {
        // Only the toggle-volume state can be flipped; any other sound button state makes this a
        // no-op.
        val soundButton = (previewActionsState.value.soundButtonState as? SoundButtonState.ToggleVolume) ?: return
        val nextSoundState = !soundButton.isSoundEnabled
        // Live preview plays audio through the local player; otherwise the page preview is told to
        // mute or unmute.
        if (isUsingLivePreview()) {
            audioPlayer?.changeVolume(if (nextSoundState) AudioPlayer.Volume.fullVolume else AudioPlayer.Volume.mute)
        } else {
            sendCommand(
                command = if (nextSoundState) VideoEditorCommand.PagePreview.Unmute
                else VideoEditorCommand.PagePreview.Mute
            )
        }
        // The button state flips on both paths, even when no audio player is set.
        _previewActionsState.update { it.copy(soundButtonState = soundButton.copy(isSoundEnabled = nextSoundState)) }
        tracker.userChangeTemplateAudioSetting(
            enableAudio = nextSoundState,
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            productPage = ProductPage.VideoEditorPage.Editor,
            templateId = template.id
        )
    }
}
