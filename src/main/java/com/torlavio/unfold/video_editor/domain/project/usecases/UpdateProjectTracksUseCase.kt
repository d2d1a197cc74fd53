/*
 * Replaces a project's tracks with the given list and saves the project. The updated project is
 * not returned to the caller.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput

import javax.inject.Inject

class UpdateProjectTracksUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase
) {
    suspend operator fun invoke(
        project: VideoProject,
        tracks: List<VideoTrackUserInput>,
    ) {
        // first() throws if the project has no pages. The rebuilt content holds only this page, so
        // any later pages are dropped from the saved project.
        val currentPageContent = project.content.pages.first()
        val updatedProject = project.copy(
            content = project.content.copy(
                pages = listOf(
                    currentPageContent.copy(
                        tracks = tracks
                    )
                )
            )
        )
        saveVideoProjectUseCase(updatedProject)
    }
}
