package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.MediaInfo
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.domain.project.usecases.AddMediasToProjectTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.CreateVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_editor.presentation.states.MediaPickerAction
import com.torlavio.unfold.video_editor.presentation.states.PreviewState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the editor screen state and applies imported media and sounds to the current project.
 */
class VideoEditorViewModel(
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val createVideoProjectUseCase: CreateVideoProjectUseCase,
    private val addMediasToProjectTracksUseCase: AddMediasToProjectTracksUseCase,
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    private val inputFactory: VideoTemplatePipelineInputFactory,
) : BaseViewModel() {

    private val _screenState = MutableStateFlow(VideoEditorState())
    private val screenState: StateFlow<VideoEditorState> = _screenState.asStateFlow()

    lateinit var template: VideoTemplate
    lateinit var project: VideoProject

    // Indicates that the user attempted to use a custom sound, but it failed to download
    private var customSoundFailedToDownload: Boolean = false

    /**
     * The lazy wrappers capture this scope on first use, so reassigning it only has an effect
     * before either wrapper is first accessed.
     */
    private var debounceScope: CoroutineScope = viewModelScope

    // Debounced wrappers, so that only the last call within 100 ms is performed
    private val debounceFocusSlotAtTimeForPlayback by lazy {
        debounce(debounceScope, 100L) { time: Long -> focusSlotAtTimeForPlayback(time) }
    }

    private val debounceSeekPreviewTo by lazy {
        debounce(debounceScope, 100L, ::seekPreviewTo)
    }

    internal suspend fun consumeMediaImporterResult(
        importedMedias: List<MediaInfo>,
        originalPaths: List<String>,
        audioTrack: Track?,
        withBeatSync: Boolean,
    ) {
        // Step 1: Update the audio of the project with the imported sound, if any
        val updatedProject = if (audioTrack?.streamUrl != null) {
            // Reset custom sound failed to download flag
            customSoundFailedToDownload = false
            project.withNewAudioTrack(audioTrack, withBeatSync)
        } else if (audioTrack != null) {
            // The user attempted to use a custom sound, but it failed to download
            customSoundFailedToDownload = true
            // A track without a stream URL leaves the project audio unchanged and only sets the
            // flag.
            project
        } else {
            project
        }

        // Step 2: Add the imported medias to the project tracks
        val mediaPickerAction = screenState.value.mediaPickerAction ?: MediaPickerAction.Append
        val fullTemplateEnabled = screenState.value.isVariableSlotLengthAvailable

        when (mediaPickerAction) {
            is MediaPickerAction.Append  -> {
                // A failure is reported as an import-count error and is not rethrown.
                addMediasToProjectTracksUseCase.execute(
                    updatedProject,
                    importedMedias,
                    originalPaths,
                    DEFAULT_IMAGE_TRACK_LENGTH
                ).onFailure { coSendCommand(VideoEditorCommand.ShowError.ErrorMessage(R.string.illegal_import_count)) }
            }

            is MediaPickerAction.Replace -> {
                // Replace uses only the first imported media and the first original path. An empty
                // list throws NoSuchElementException here or at originalPaths.first().
                val (mediaPath, slotType, mediaDuration) = importedMedias.first()

                // When variable slot length is unavailable the duration is always zero. Otherwise
                // videos keep their own length, images get DEFAULT_IMAGE_TRACK_LENGTH, and any
                // other type gets zero.
                val trackDuration = when {
                    !fullTemplateEnabled                                 -> Duration.ZERO
                    slotType == VideoTrackUserInputMediaType.VIDEO       -> mediaDuration
                    slotType == VideoTrackUserInputMediaType.IMAGE       -> DEFAULT_IMAGE_TRACK_LENGTH
                    else                                                 -> Duration.ZERO
                }

                updateProjectTrackMediaUseCase.execute(
                    updatedProject,
                    mediaPickerAction.slot.track,
                    mediaPath,
                    slotType,
                    originalPaths.first(),
                    Duration.ZERO,
                    trackDuration
                )

                sendCommand(VideoEditorCommand.CloseSlotContextMenu)
            }
        }

        // Reset the picker action
        _screenState.update { it.copy(mediaPickerAction = null) }

        // Hide the fullscreen loading when the live preview is in use
        if (isUsingLivePreview()) {
            hideFullscreenLoading()
        }
    }

    private suspend fun createLivePreviewSourceInput(): VideoTemplatePipelineInput? {
        val live = screenState.value.previewState as? PreviewState.Live
        // Returns null unless the preview is Live and its viewport size is known.
        val size = live?.viewportSize ?: return null
        val w = size.width
        val h = size.height
        val livePipelineType = VideoProjectPipelineType.LivePreview(w, h)
        return inputFactory.create(
            project,
            template,
            livePipelineType,
        )
    }

    internal suspend fun createNewProject(templateId: String) {
        // Template must be loaded before the project is created from it. Reading template or
        // project before this runs throws UninitializedPropertyAccessException.
        template = loadVideoTemplateUseCase(templateId)
        project = createVideoProjectUseCase(template)

        // Immediately open the media picker
        openMediaPicker()

        // Start observing project changes
        observeProjectChanges()
    }

    /**
     * Only the first page is compared: per-track durations, transition tracks and media effect
     * tracks. A null list counts as empty, so going from null to empty is not a change.
     */
    private fun VideoProject.differentStructureFrom(next: VideoProject): Boolean {
        val oldDurations = this.firstPage().tracks.map { it.trackDurationMs }
        val newDurations = next.firstPage().tracks.map { it.trackDurationMs }

        val oldTransitions = this.firstPage().transitionTracks ?: emptyList()
        val newTransitions = next.firstPage().transitionTracks ?: emptyList()

        val oldMediaEffects = this.firstPage().mediaEffectTracks ?: emptyList()
        val newMediaEffects = next.firstPage().mediaEffectTracks ?: emptyList()

        val structureChanged = oldDurations != newDurations
                || oldTransitions != newTransitions
                || oldMediaEffects != newMediaEffects

        return structureChanged
    }

    companion object {
        /**
         * This is Duration.ZERO, so an image replacement passes the same zero duration as when
         * variable slot length is off.
         */
        private val DEFAULT_IMAGE_TRACK_LENGTH = Duration.ZERO
    }
}
