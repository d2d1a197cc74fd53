package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun VideoEditorViewModel.handleMediaPickerResult(
    scope: CoroutineScope,
    medias: List<String>,
    audioTrack: Track?
) {
    // User did not pick any kind of media with the picker and canvas is empty
    // so we delete the project and close the screen.
    if (medias.isEmpty() && project.content.pages.first().doesNotHaveAnyUserInput()) {
        deleteVideoProjectUseCase(project)
        sendCommand(VideoEditorCommand.CloseScreen)
        return
    } else if (medias.isEmpty()) {
        return
    }

    showFullscreenLoading()

    val importedTrack = scope.async {
        // The audio track is imported concurrently with the medias.
        importedTrack(audioTrack = audioTrack, viewModel = this@handleMediaPickerResult)
    }

    // Inverted flag: slot duration is disabled when variable slot length is off.
    val audioFeatureFlag =
        !remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled()

    val projectWithAudio = if (audioTrack == null) project else {
        project.withNewAudioTrack(
            track = audioTrack,
            withBeatSync = audioFeatureFlag
        )
    }

    // Cancels any earlier import so two imports never run against the project at once.
    mediaImportJob?.cancel()

    mediaImportJob = mediaImporter.importMedias(
        project = projectWithAudio,
        template = template,
        originalPaths = medias
    ).onEach {
        // Runs on every emission; the imported track is awaited through the deferred.
        importedMediaCollector(
            state = it,
            medias = medias,
            deferredTrack = importedTrack,
            withBeatSync = audioFeatureFlag
        )
    }.launchIn(viewModelScope)
}

/** The picked sound stored for the project, where one was picked. */
private suspend fun importedTrack(audioTrack: Track?, viewModel: VideoEditorViewModel): Track? =
    audioTrack?.let { viewModel.storeTrackUseCase(it) }

/**
 * Shows the import's progress; once every media is imported they go into the project with the
 * stored sound, and a failure is shown as an error.
 */
private suspend fun VideoEditorViewModel.importedMediaCollector(
    state: VideoMediaImporter.State,
    medias: List<String>,
    deferredTrack: Deferred<Track?>,
    withBeatSync: Boolean,
) {
    when (state) {
        is VideoMediaImporter.State.Progress -> _progressOverlayState.value =
            VideoEditorProgressOverlayState.ImportingMedias(
                current = state.currentMedia,
                overall = state.overall,
                progressValue = state.progress,
            )
        is VideoMediaImporter.State.Completed -> consumeMediaImporterResult(
            importedMedias = state.importedMedias,
            originalPaths = medias,
            audioTrack = deferredTrack.await(),
            withBeatSync = withBeatSync,
        )
        is VideoMediaImporter.State.Failure -> {
            errorReporter.e(throwable = state.reason)
            hideFullscreenLoading()
            sendCommand(VideoEditorCommand.ShowError.GenericError)
        }
    }
}
