package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject

/**
 * Saves the project stamped with the time of the save, and returns the saved copy.
 */
class SaveVideoProjectUseCase @Inject constructor(
    private val clock: Clock,
    private val repository: VideoProjectRepository,
) {

    suspend operator fun invoke(project: VideoProject): VideoProject {
        val savedProject = project.copy(lastUpdatedInMs = clock.currentTimeInMillis)
        repository.saveProject(savedProject)
        return savedProject
    }
}
