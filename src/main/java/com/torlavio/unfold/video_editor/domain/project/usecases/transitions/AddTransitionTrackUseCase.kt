/*
 * Appends one transition to the first page of a video project and persists the result. The project
 * first goes through withClearedLowAndHighResolutionVideos. The rebuilt page list holds only that
 * first page. The saved project is returned.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import javax.inject.Inject

class AddTransitionTrackUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {
    suspend operator fun invoke(
        project: VideoProject,
        transition: TransitionTrackUserInput,
    ): VideoProject {
        val projectUpdated = project.withClearedLowAndHighResolutionVideos()
        val updatedContent = projectUpdated.content.copy(
            pages = listOf(
                projectUpdated.firstPage().let {
                    it.copy(
                        transitionTracks = (it.transitionTracks ?: emptyList()) + transition,
                    )
                }
            )
        )

        // The save inside also finishes before the caller gets the project back.
        return projectUpdated.copy(
            content = updatedContent
        ).also { saveVideoProjectUseCase(it) }
    }
}
