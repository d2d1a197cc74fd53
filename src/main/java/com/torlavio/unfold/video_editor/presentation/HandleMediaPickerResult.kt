package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.sounds.domain.entities.Track
import kotlinx.coroutines.CoroutineScope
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
            disabledSlotDuration = audioFeatureFlag
        )
    }

    // Cancels any earlier import so two imports never run against the project at once.
    mediaImportJob?.cancel()

    mediaImportJob = mediaImporter.importMedias(
        project = projectWithAudio,
        template = template,
        medias = medias
    ).onEach {
        // Runs on every emission; the imported track is awaited through the deferred.
        importedMediaCollector(
            medias = medias,
            deferredTrack = importedTrack,
            disabledSlotDuration = audioFeatureFlag
        )
    }.launchIn(viewModelScope)
}
