/*
 * Replaces one transition on the first page of a project, matched by id, and saves the result. The
 * page list is rebuilt with that single page, after withClearedLowAndHighResolutionVideos.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import javax.inject.Inject

class UpdateTransitionTrackUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {
    suspend operator fun invoke(project: VideoProject, updatedTransition: TransitionTrackUserInput): VideoProject {
        val projectUpdated = project.withClearedLowAndHighResolutionVideos()
        val firstPage = projectUpdated.firstPage()
        val updatedTransitions = firstPage.transitionTracks?.map {
            // Every entry with the same id is replaced in place, so order is kept. If no id
            // matches, nothing is added. A null list stays null.
            if (it.id == updatedTransition.id) updatedTransition else it
        }

        val updatedContent = projectUpdated.content.copy(
            pages = listOf(firstPage.copy(transitionTracks = updatedTransitions))
        )

        // The project is saved and returned even when no transition changed.
        return projectUpdated.copy(
            content = updatedContent
        ).also { saveVideoProjectUseCase(it) }
    }
}
