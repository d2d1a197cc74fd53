package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import java.io.File
import javax.inject.Inject

/**
 * Keeps the exported file as the project's video: the low resolution one, which the editor plays as its preview,
 * while the project has none, and the high resolution one after that.
 */
class SaveExportedVideoUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend operator fun invoke(project: VideoProject, exportedVideo: File): VideoProject =
        saveVideoProjectUseCase(
            project.copy(
                metadata = when (project.metadata.lowResolutionVideo) {
                    null -> project.metadata.copy(lowResolutionVideo = exportedVideo.absolutePath)
                    else -> project.metadata.copy(highResolutionVideo = exportedVideo.absolutePath)
                }
            )
        )
}
