/*
 * Writes newly picked media into the matching slot of the page and saves through
 * SaveVideoProjectUseCase, returning the stamped copy. Every other slot passes through unchanged.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Puts new media in the slot of the track on the first page.
 */
class UpdateProjectTrackMediaUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend fun execute(
        project: VideoProject,
        track: VideoTrackUserInput,
        mediaPath: String,
        mediaType: VideoTrackUserInputMediaType,
        galleryMediaPath: String,
        startPosition: Duration,
        trackDuration: Duration,
    ): VideoProject = saveVideoProjectUseCase(
        project.withSinglePage {
            // Matching is by trackId alone. If no slot matches, the tracks come out unchanged, but
            // the project is still saved with a new timestamp.
            copy(tracks = tracks.map {
                if (it.trackId != track.trackId) {
                    it
                } else {
                    // copy keeps the slot's id and its other fields. Durations are truncated to
                    // whole milliseconds: a start of 1.5 s becomes 1500, and 2000.4 ms becomes
                    // 2000.
                    it.copy(
                        mediaPath = mediaPath,
                        galleryMediaPath = galleryMediaPath,
                        videoStartPositionInMs = startPosition.inWholeMilliseconds,
                        trackDurationMs = trackDuration.inWholeMilliseconds,
                        mediaType = mediaType,
                    )
                }
            })
        }
    )
}
