package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import javax.inject.Inject

/**
 * Puts the media in the order of trackList: the slots stay where the template has them and the
 * n-th slot takes the media of the n-th track of the list. Slots past the list keep theirs.
 */
class ReorderProjectTrackMediaUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend fun execute(project: VideoProject, trackList: List<VideoTrackUserInput>): VideoProject =
        saveVideoProjectUseCase(
            project.withSinglePage {
                copy(tracks = tracks.mapIndexed { index, slot -> trackList.getOrNull(index)?.copy(trackId = slot.trackId) ?: slot })
            }
        )
}
