package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.CollectionId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TemplateId
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.tracker.VideoTrimmerTracker
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.UpdateAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    private val tracker: VideoEditorTracker,
    private val trimmerTracker: VideoTrimmerTracker,
    private val updateAllTransitionTracksUseCase: UpdateAllTransitionTracksUseCase,
) : BaseViewModel() {

    companion object {
        private val MAX_IMAGE_TRACK_LENGTH = 10.seconds
        private val VIDEO_TRACK_LENGTH_PRESETS = listOf(1.5, 3.0, 6.0, 10.0, 15.0, 30.0).map { it.seconds }
        /**
         * The last image preset is the image cap itself, so no preset exceeds it. 10 s gives 10.0.
         */
        private val IMAGE_TRACK_LENGTH_PRESETS = listOf(1.5, 3.0, 6.0, MAX_IMAGE_TRACK_LENGTH.inWholeSeconds.toDouble()).map { it.seconds }
    }

    lateinit var project: VideoProject

    private var currentTrimmingTrack: VideoTrackUserInput? = null

    /**
     * Lazily starts sharing on the first read and keeps it until the scope ends; the seed is the
     * current internal state, so early reads are not stale.
     */
    private val screenState: StateFlow<VideoEditorState> = _internalState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = _internalState.value,
    )

    private suspend fun onTrimContextMenuInteraction() {
        // Without a focused slot, or a template track with a matching id, the menu tap does
        // nothing.
        val focusedSlot = this.focusedSlot ?: return
        val track = focusedSlot.track
        val templateTrack = template.tracks.firstOrNull { it.id == track.trackId } ?: return

        // Remembered before either editor opens, so the result can be matched to this track.
        currentTrimmingTrack = track
        val trackMinPosition = track.videoStartPositionInMs.milliseconds // current startPositionOffset
        // The trim window is the slot length counted from the current offset, e.g. start 2000 ms
        // with a 3000 ms slot gives 2 s to 5 s.
        val trackMaxPosition = trackMinPosition + templateTrack.duration.milliseconds
        // A stored length of 0 means no custom length, so the template slot length is used, e.g. 0
        // ms with a 3000 ms slot gives 3 s.
        val trackMaxDuration = track.trackDurationMs.takeIf { it != 0L }?.milliseconds ?: templateTrack.duration.milliseconds
        val isVariableSlotLengthAvailable = screenState.value.isVariableSlotLengthAvailable
        // Videos may be as long as the source allows, images are capped
        val maxDuration = if (track.isVideo) Duration.INFINITE else MAX_IMAGE_TRACK_LENGTH
        // With beat sync on, slot lengths follow the beat, so presets are disabled and empty.
        val durationPresets = DurationPresetParams(
            isEnabled = project.isBeatSyncEnabled.not(),
            presets = if (project.isBeatSyncEnabled) {
                emptyList()
            } else if (track.isVideo) {
                VIDEO_TRACK_LENGTH_PRESETS
            } else {
                IMAGE_TRACK_LENGTH_PRESETS
            },
        )

        sendCommand(VideoEditorCommand.CloseSlotContextMenu)
        releaseLivePreviewPlayer()
        if (isVariableSlotLengthAvailable) {
            sendCommand(
                VideoEditorCommand.OpenClipSelector(
                    track.mediaPath,
                    track.mediaType,
                    track.videoStartPositionInMs.milliseconds,
                    trackMaxDuration,
                    maxDuration,
                    durationPresets,
                ),
            )
        } else {
            sendCommand(
                command = VideoEditorCommand.OpenVideoTrimmer(
                    availableVideoToTrimUri(track),
                    newMediaPath(track),
                    project.firstPage().longestPossibleSlotDuration(template),
                    trackMinPosition,
                    trackMaxPosition,
                    "video-template",
                    template.id,
                ),
            )
        }
        tracker.userSelectMediaEditorOption(
            templateId = template.id,
            objectIdentifier = ObjectIdentifier.VideoEditorIdentifier.Trim,
        )
        trimmerTracker.userClickVideoTrim(
            productArea = ProductArea.CreatorToolsProject.VideoTemplate,
            collectionId = CollectionId("video-template"),
            templateId = TemplateId(template.id),
        )
    }

    private suspend fun onTrySubscriptionBadgeClicked(requirePro: Boolean) {
        sendCommand(VideoEditorCommand.ShowSubscriptionScreen(pro = requirePro))
    }

    private suspend fun onUndoChangeInteraction() {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            // A null undo result means nothing is restored or saved.
            videoEditorChangeUndoRedo.undo()?.let {
                saveVideoProjectUseCase(it, false)
            }
        }
    }

    private suspend fun onUpdateAllTransitionTracksEvent(
        item: TransitionItem,
        direction: TransitionItem.Direction,
        solidColor: RgbaColor,
        transitionDuration: Duration,
    ) {
        updateAllTransitionTracksUseCase.invoke(
            project = project,
            item = item,
            direction = direction,
            solidColor = solidColor,
            duration = transitionDuration,
        )
        // Tracked only after the use case returns; if it throws, nothing is tracked.
        trackTransitionAppliedToAll(item, direction, solidColor)
    }
}
