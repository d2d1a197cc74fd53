package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.DeleteProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent
import com.torlavio.unfold.video_editor.presentation.states.MediaPickerAction
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val deleteProjectTrackMediaUseCase: DeleteProjectTrackMediaUseCase,
    private val tracker: VideoEditorTracker
) : BaseViewModel() {

    lateinit var project: VideoProject
    private var customSound: Track? = null
    private var projectObserverJob: Job? = null

    private val _screenState = MutableStateFlow(VideoEditorState())

    private suspend fun onMediaDeletedInteraction() {
        // With no focused slot, nothing is deleted and nothing is tracked.
        val slot = focusedSlot ?: return

        withContext(dispatchers.io) {
            deleteProjectTrackMediaUseCase.invoke(project, slot.track)
        }

        if (!isUsingLivePreview()) {
            showFullscreenLoading()
        }

        sendCommand(VideoEditorCommand.CloseSlotContextMenu)

        tracker.userSelectMediaEditorOption(
            templateId = template.id,
            editorOption = ObjectIdentifier.VideoEditorIdentifier.Delete
        )
    }

    private suspend fun onMediaPickerRequestedInteraction() {
        openMediaPicker()
    }

    private suspend fun onMediaPickerResultInteraction(
        mediaUris: List<String>,
        audioTrack: Track?
    ) {
        runAfterInitialization(dispatchers.default) {
            showFullscreenLoading()

            // Edits go to a local copy, and only that copy is saved. The project property itself
            // is not reassigned here.
            var currentProject = project
            val state = _screenState.value

            // Replace audio if selected
            if (audioTrack != null) {
                currentProject = currentProject.withReplacedAudioTrack(audioTrack)
            }

            // Replace media
            mediaUris.forEach { uri ->
                val focusedSlot = focusedSlot
                // The state is read once, before the loop. In Replace mode with a focused slot,
                // every URI targets that same slot's track; otherwise each URI fills an available
                // slot.
                currentProject = if (state.mediaPickerAction is MediaPickerAction.Replace && focusedSlot != null) {
                    currentProject.withReplacedTrackMedia(focusedSlot.track, uri)
                } else {
                    currentProject.addMediaToAvailableSlot(uri)
                }
            }

            saveVideoProjectUseCase.invoke(
                project = currentProject,
                renderPreview = false
            )

            observeProjectChanges()

            tracker.savedMediaEditorSelection(
                selection = ObjectIdentifier.VideoEditorIdentifier.SelectSuccessfullyAll,
                hasMedia = true,
                templateId = template.id,
                editorOption = ObjectIdentifier.VideoEditorIdentifier.Add
            )
        }
    }

    private suspend fun onMediaReplaceRequestedInteraction() {
        releaseLivePreviewPlayer()

        sendCommand(VideoEditorCommand.OpenMediaPicker.WithoutTooltip(1))

        // The picker command is already sent before this check. With no focused slot, the picker
        // still opens, but the action is left unchanged and nothing is tracked.
        val slot = focusedSlot ?: return
        _screenState.update { currentState ->
            currentState.copy(
                mediaPickerAction = MediaPickerAction.Replace(slot)
            )
        }

        tracker.userSelectMediaEditorOption(
            templateId = template.id,
            editorOption = ObjectIdentifier.VideoEditorIdentifier.Replace
        )
    }

    private suspend fun onMusicLabelClicked() {
        stopPlayingVideo()
        releaseLivePreviewPlayer()

        // The scrubbing dialog needs both a custom track and a known stream URL. Otherwise the
        // user goes to the browser.
        if (project.hasCustomAudioTrack() && customSound?.streamUrl != null) {
            sendCommand(VideoEditorCommand.OpenMusicScrubbingDialog(projectId = project.id))
        } else {
            sendCommand(VideoEditorCommand.OpenMusicBrowserDialog)
        }
    }

    private suspend fun onMusicMenuClosedWithoutSelection() {
        if (customSound == null) return
        releaseLivePreviewPlayer()

        sendCommand(VideoEditorCommand.OpenMusicScrubbingDialog(projectId = project.id))
    }

    private suspend fun onMusicScrubberEventEmitted(interaction: VideoEditorInteraction.MusicScrubberEventEmitted) {
        when (interaction.event) {
            is VideoMusicScrubbingEvent.ScreenShown -> {
                // Project observation stays off while the scrubbing screen is open. It restarts
                // only when that screen is dismissed, so every dismissal path must reach
                // observeProjectChanges().
                projectObserverJob?.cancel(CancellationException("Cancelling while music scrubbing screen shown"))
            }

            is VideoMusicScrubbingEvent.ScreenDismissed -> {
                when (interaction.event) {
                    is VideoMusicScrubbingEvent.ScreenDismissed.WithUpdatedProject -> {
                        saveVideoProjectUseCase.invoke(
                            project = interaction.event.project
                        )
                    }

                    is VideoMusicScrubbingEvent.ScreenDismissed.WithNoChanges -> Unit
                }

                // Runs after the save above, so observation resumes only once an edited project
                // has been saved. It also runs on WithNoChanges.
                observeProjectChanges()

                // This is checked for both dismissal kinds, after observation has resumed.
                if (interaction.event.requestTrackReplacement) {
                    sendCommand(VideoEditorCommand.OpenMusicBrowserDialog)
                }
            }
        }
    }
}
