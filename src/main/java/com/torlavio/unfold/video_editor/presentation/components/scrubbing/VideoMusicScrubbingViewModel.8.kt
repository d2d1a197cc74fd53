package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.VideoEditorPlayerContentSource
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.player.BufferingPreviewPlayer
import com.torlavio.unfold.video_template.player.Player
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class VideoMusicScrubbingViewModel(
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase
) : BaseViewModel() {

    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState())

    private val livePreviewState = AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Unbound)
    /**
     * This is kept apart from viewModelScope so pending debounced work can be cancelled without
     * stopping other ViewModel coroutines.
     */
    private var debounceScope = CoroutineScope(Dispatchers.Main)
    private val livePreviewMutex = Mutex()

    private suspend fun refreshPreview() {
        if (isUsingLivePreview().not()) {
            generateNewVideoPreview()
            return
        }
        val livePreviewIndication = livePreviewIndication(_screenState.value)
        val videoProjectExportState = buildInitialState()
            .playing(false)
            .indicate(livePreviewIndication)

        // The paused, indicating state is published before the debounced live refresh is
        // triggered.
        _screenState.value = videoProjectExportState
        getDebounceRefreshLivePreview()(Unit)
    }

    private suspend fun releasePreviewPlayer() {
        // Cancels any debounced refresh still pending in debounceScope before taking the lock, so
        // it cannot run against players that are being released.
        debounceScope.coroutineContext.cancelChildren()
        livePreviewMutex.withLock {
            // When already Unbound there is nothing to release, so repeated calls do nothing.
            if (livePreviewState.get() != LivePreviewPlayerState.Unbound) {
                // Releasing must finish even when the caller is cancelled
                withContext(NonCancellable) {
                    audioPlayer?.release()
                    audioPlayer = null
                    previewPlayer?.release()
                    previewPlayer = null
                    playerContentSource?.release()
                    playerContentSource = null
                    // Unbound is set only after all three resources are released, and always
                    // inside the non-cancellable block.
                    livePreviewState.set(LivePreviewPlayerState.Unbound)
                }
            }
        }
    }

    private suspend fun replaceAudioTrackIfNeeded() {
        // Sound trimming is supported only while variable slot length is disabled.
        val supportsSoundTrimming = remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled().not()
        // With no replacing track, the project, audio and preview stay unchanged.
        if (getReplacingTrack() == null) return
        project = project
            .withClearedLowAndHighResolutionVideos()
            .withNewAudioTrack(getReplacingTrack(), supportsSoundTrimming)
        // The audio track must be loaded before the template is invalidated, because
        // requireTemplate rebuilds the template from audioTrack.
        loadAudioTrack()
        invalidateTemplate()
        refreshPreview()
    }

    /**
     * The loaded template is cached in template. project and audioTrack must already be
     * initialised, or the lateinit access throws.
     */
    private suspend fun requireTemplate(): VideoTemplate {
        val template = template
        if (template != null) {
            return template
        }
        val newTemplate = loadVideoTemplateUseCase(project, audioTrack)
        this.template = newTemplate
        return newTemplate
    }

    private lateinit var project: VideoProject
    private var template: VideoTemplate? = null
    private lateinit var audioTrack: Track

    private var previewPlayer: Player? = null
    private var audioPlayer: AudioPlayer? = null
    private var playerContentSource: VideoEditorPlayerContentSource? = null

    internal suspend fun resolveVideoProjectExportState(state: VideoProjectExportState) {
        when (state) {
            is VideoProjectExportState.Progress -> {
                notifyPreviewVideoGenerationProgress(state.progressValue)
            }

            is VideoProjectExportState.Failure -> {
                notifyPreviewVideoGenerationFailure()
            }

            is VideoProjectExportState.Completed -> {
                notifyPreviewVideoGenerationCompleted(state.resultMediaFile)
            }
        }
    }

    private fun setupLivePreviewEvents(player: BufferingPreviewPlayer) {
        // These collectors run in viewModelScope, so releasing the player does not stop them.
        player.playbackTime
            .filterNotNull()
            .onEach(::updateProgressIndicators)
            .launchIn(viewModelScope)
        player.state
            .onEach { handleLivePreviewPlayerState(player, it) }
            .launchIn(viewModelScope)
    }
}
