/*
 * Edits the page inside withSinglePage and hands the result to SaveVideoProjectUseCase, which
 * stamps and persists it; the saved copy is returned.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import javax.inject.Inject

/**
 * Empties the slot of the track on the first page, with the effects linked to its media.
 */
class DeleteProjectTrackMediaUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend operator fun invoke(project: VideoProject, track: VideoTrackUserInput): VideoProject =
        saveVideoProjectUseCase(
            project.withSinglePage {
                // The new VideoTrackUserInput keeps only the slot's trackId, and every other field
                // takes its constructor default; a null effect list stays null.
                copy(
                    tracks = tracks.map { if (it.trackId == track.trackId) VideoTrackUserInput(trackId = it.trackId) else it },
                    mediaEffectTracks = mediaEffectTracks?.filterNot { it.linkedMediaId == track.trackId },
                )
            }
        )
}
