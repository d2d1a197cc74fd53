package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.interactors.RetrieveStoredTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoMusicScrubbingViewModel(
    private val loadProjectUseCase: LoadProjectUseCase,
    private val retrieveStoredTrackUseCase: RetrieveStoredTrackUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState(
        featureFlags = VideoMusicScrubbingScreenState.FeatureFlags(
            enableTemplatePicker = true)))

    val screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState.asStateFlow()

    private lateinit var initialProjectReference: VideoProject
    private lateinit var project: VideoProject
    private var template: VideoTemplate? = null
    private var audioTrack: Track? = null

    /**
     * Must run before anything reads project, or the lateinit access throws. A missing project
     * fails here with an error. The initial reference keeps the loaded version while project is
     * later replaced.
     */
    private suspend fun initialVideoProjectLoad() {
        initialProjectReference = loadProjectUseCase(getProjectId())
            ?: error("Project not found (project id: ${getProjectId()})")
        project = initialProjectReference
    }

    private suspend fun invalidateTemplate(): VideoTemplate {
        template = null // Invalidate template, force reload it
        return requireTemplate()
    }

    /**
     * False while no template is loaded.
     */
    private val isUsingLivePreview: Boolean
        get() = template?.supportsLivePreview() == true

    /**
     * Any non-live preview state reports no indication.
     */
    private fun VideoMusicScrubbingScreenState.livePreviewIndication(): LivePreviewIndication {
        val previewState = videoPreviewState
        return if (previewState is VideoPreviewState.Live) {
            previewState.indication
        } else {
            LivePreviewIndication.None
        }
    }

    /**
     * Throws if the project has no custom audio track or the stored track is missing. audioTrack
     * keeps its old value on failure.
     */
    private suspend fun loadAudioTrack() {
        val input = project.customAudioTrack()
            ?: error("Project must have custom audio track (project id: ${project.id})")
        audioTrack = retrieveStoredTrackUseCase(input.id)
            ?: error("Track not found (track id: ${input.id})")
    }

    /**
     * Swaps in the new preview, then rebuilds the screen state from scratch with playback on,
     * dropping the progress overlay.
     */
    private suspend fun notifyPreviewVideoGenerationCompleted(file: File) {
        project = project.withNewPreviewVideo(file)

        _screenState.value = buildInitialState().playing(true)
    }

    /**
     * A failed preview closes the screen.
     */
    private suspend fun notifyPreviewVideoGenerationFailure() {
        sendCommand(VideoMusicScrubbingCommand.Dismiss)
    }

    private fun notifyPreviewVideoGenerationProgress(progress: Float) {
        // Updates only the overlay and keeps the rest of the state.
        _screenState.value = screenState.value.copy(
            uploadState = VideoEditorProgressOverlayState.BuildingPreview(
                VideoEditorProgressOverlayState.FULL_RANGE,
                progress
            )
        )
    }

    /**
     * With variable slot length on, only turning beat sync on needs confirmation. Turning it off,
     * or any toggle with the flag off, applies at once.
     */
    private suspend fun onBeatSyncModeButtonClicked() {
        if (remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()) {
            // Ask only when user is going turn on the beat sync mode
            if (!project.isBeatSyncEnabled) {
                sendCommand(VideoMusicScrubbingCommand.ShowEnableBeatSyncConfirmationDialog)
            } else {
                confirmBeatSyncModeToggle()
            }
        } else {
            // Toggle the beat sync mode silently when variable slot length is not enabled
            confirmBeatSyncModeToggle()
        }
    }

    private suspend fun onBeatSyncSpeedIndicatorClicked() {
        performSignificantSyncChange { it.copy(speed = it.speed.next()) }
        trackSyncSpeedChanged()
    }
}
