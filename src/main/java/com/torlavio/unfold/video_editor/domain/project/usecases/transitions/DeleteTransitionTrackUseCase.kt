/*
 * Removes transitions by id from the first page of a project and saves the result. The page list
 * is rebuilt with that single page, after withClearedLowAndHighResolutionVideos.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import javax.inject.Inject

class DeleteTransitionTrackUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {
    suspend operator fun invoke(
        project: VideoProject,
        transitionId: String,
    ): VideoProject {
        val projectUpdated = project.withClearedLowAndHighResolutionVideos()
        val updatedContent = projectUpdated.content.copy(
            pages = listOf(
                projectUpdated.firstPage().let {
                    // Every entry with a matching id is dropped. A null list stays null, and no
                    // match leaves the entries as they were.
                    val updatedTransitionList = it.transitionTracks?.filterNot { transition -> transition.id == transitionId }

                    it.copy(
                        transitionTracks = updatedTransitionList,
                    )
                }
            )
        )

        // The project is saved even when nothing was removed.
        return projectUpdated.copy(
            content = updatedContent
        ).also { saveVideoProjectUseCase(it) }
    }
}
