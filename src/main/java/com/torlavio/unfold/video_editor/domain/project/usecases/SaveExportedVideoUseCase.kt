package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import java.io.File
import javax.inject.Inject

/**
 * Keeps the exported file as the project's high resolution video.
 */
class SaveExportedVideoUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend operator fun invoke(project: VideoProject, exportedVideo: File): VideoProject =
        saveVideoProjectUseCase(
            project.copy(metadata = project.metadata.copy(highResolutionVideo = exportedVideo.absolutePath))
        )
}
