/*
 * Looks a project up by id through the repository, giving null when the repository has none.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject

class LoadProjectUseCase @Inject constructor(
    private val repository: VideoProjectRepository,
) {

    suspend operator fun invoke(projectId: String): VideoProject? = repository.loadProjectById(projectId)
}
