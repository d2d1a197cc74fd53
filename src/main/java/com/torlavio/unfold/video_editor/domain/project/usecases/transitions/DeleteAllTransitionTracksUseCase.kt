/*
 * Removes every transition from the first page of a project and saves the result. The page list is
 * rebuilt with that single page.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import javax.inject.Inject

class DeleteAllTransitionTracksUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {
    suspend operator fun invoke(project: VideoProject): VideoProject {
        val projectUpdated = project.withClearedLowAndHighResolutionVideos()
        val updatedContent = projectUpdated.content.copy(
            pages = listOf(
                projectUpdated.firstPage().copy(
                    transitionTracks = null,
                )
            )
        )

        // The project that is saved is the same one that is returned.
        return projectUpdated.copy(
            content = updatedContent
        ).also { saveVideoProjectUseCase(it) }
    }
}
