package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    private val tracker: VideoEditorTracker,
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var project: VideoProject

    private val _previewActionsState = MutableStateFlow(VideoEditorPreviewActionsState())
    val previewActionsState: StateFlow<VideoEditorPreviewActionsState> = _previewActionsState.asStateFlow()

    private val _previewPlaybackState = MutableStateFlow(VideoEditorPreviewPlaybackState())

    private suspend fun onPagePreviewPlayingProgress(interaction: VideoEditorInteraction.PagePreviewPlayingProgress) {
        _previewPlaybackState.update {
            it.copy(
                currentTime = interaction.currentPlayingTime,
                totalDuration = interaction.totalPlayingTime,
            )
        }

        // The highlighted slot follows playback only while playing, so progress ticks that arrive
        // while paused leave the user's selection alone.
        if (previewActionsState.value.isPlaying) {
            focusMediaSlotAtTime(
                interaction.currentPlayingTime,
                VideoTrackSlotMode.HIGHLIGHTED,
                VideoTrackSlotMode.DIMMED,
                true
            )
        }
    }

    private suspend fun onPlayPagePreviewButtonClicked() {
        try {
            // The old value is read before the update, because the player command and tracking
            // below depend on the state before the toggle.
            val isPlayingPreviously = previewActionsState.value.isPlaying
            val isFutureModePlaying = !isPlayingPreviously
            // The watermark button is shown only while paused, and only when it applies.
            _previewActionsState.update { currentState ->
                currentState.copy(
                    isPlaying = isFutureModePlaying,
                    shouldShowWatermarkButton = !isFutureModePlaying && shouldHaveWatermarkRemovalButton
                )
            }

            if (isUsingLivePreview()) {
                getBoundLivePreviewPlayer()?.playWhenReady(isFutureModePlaying) // Start/pause the player
            } else {
                if (!isPlayingPreviously) {
                    sendCommand(VideoEditorCommand.PagePreview.Play)
                } else {
                    sendCommand(VideoEditorCommand.PagePreview.Pause)
                }
            }

            // On pause, the slot under the current play position becomes selected.
            if (!isFutureModePlaying) {
                selectCurrentMediaSlot()
            }

            tracker.userChangePlaySettings(
                musicOn = isFutureModePlaying,
                templateId = template.id
            )
        } catch (error: Throwable) {
            handleLivePreviewError(error, "onPlayPagePreviewButtonClicked")
        }
    }

    private suspend fun onPreviewEnded() {
        stopPlayingVideo()

        // Both the stored time and the player go back to zero, so the next play starts from the
        // beginning.
        _previewPlaybackState.update {
            it.copy(
                currentTime = 0.seconds,
            )
        }

        seekPreviewTo(0.seconds)
        selectCurrentMediaSlot(forceSelection = true)
    }

    private suspend fun onProjectTitleChangedInteraction(
        title: String
    ) {
        val newProject = project.copy(
            metadata = project.metadata.copy(title = title)
        )

        saveVideoProjectUseCase(
            project = newProject,
        )
    }

    private suspend fun onRedoChangeInteraction() {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            // A null result means there is nothing to redo, so nothing is saved.
            val newProject = videoEditorChangeUndoRedo.redo() ?: return@withContext
            saveVideoProjectUseCase(
                project = newProject,
                applyAdditionalChanges = false
            )
        }
    }

    private suspend fun onReorderingFinishedInteraction(items: List<SlotState.Video>) {
        withContext(dispatchers.io) {
            stopPlayingVideo()
            // Stores the project as it was before the reorder, so undo can bring the earlier page
            // order back.
            videoEditorChangeUndoRedo.recordNewChange(project)

            // Pages are rebuilt in the order of the slots. A slot id with no matching page makes
            // first() throw NoSuchElementException, pages with no slot are dropped, and a repeated
            // id repeats its page.
            val newProject = project.copy(
                editorState = project.editorState.copy(
                    pages = items.map { videoSlot ->
                        project.editorState.pages
                            .first { it.id == videoSlot.id }
                    }
                )
            )

            saveVideoProjectUseCase(
                project = newProject,
            )
        }
    }

    companion object
}
