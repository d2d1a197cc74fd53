/*
 * Hands back the repository's Flow of updates for the given project; this class saves and
 * transforms nothing.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveProjectChangesUseCase @Inject constructor(
    private val repository: VideoProjectRepository,
) {

    operator fun invoke(project: VideoProject): Flow<VideoProject> = repository.observerProjectChanges(project)
}
