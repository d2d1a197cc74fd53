/*
 * Forwards deletion of the given project to the repository and returns whatever deleteProject
 * returns.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject

class DeleteVideoProjectUseCase @Inject constructor(
    private val repository: VideoProjectRepository,
) {

    suspend operator fun invoke(project: VideoProject) = repository.deleteProject(project)
}
