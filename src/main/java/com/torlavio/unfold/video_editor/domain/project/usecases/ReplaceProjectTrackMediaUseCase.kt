/*
 * Swaps the media behind one track, clears the project's thumbnail and export URIs, saves the
 * result and returns it. The new media type comes from the importer's extension lookup on the new
 * URI. The track is matched by trackId across every page.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.video_editor.domain.project.VideoMediaImporter
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput

import javax.inject.Inject

class ReplaceProjectTrackMediaUseCase @Inject constructor(
    private val mediaImporter: VideoMediaImporter,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {

    suspend operator fun invoke(
        project: VideoProject,
        track: VideoTrackUserInput,
        newMediaUri: String,
        originalMediaUri: String,
    ): VideoProject {
        val newMediaType = mediaImporter.getMediaExtension(newMediaUri)
        val updatedTrack = track.copy(
            uri = newMediaUri,
            originalUri = originalMediaUri,
            mediaType = newMediaType
        )
        // Every track on every page whose trackId matches is replaced. If none matches, only
        // thumbnailUri and exportUri change, and that project is still saved.
        val updatedProject = project.copy(
            metadata = project.metadata.copy(
                thumbnailUri = null,
                exportUri = null,
            ),
            content = project.content.copy(
                pages = project.content.pages.map { page ->
                    page.copy(
                        tracks = page.tracks.map { currentTrack ->
                            if (track.trackId == currentTrack.trackId) {
                                updatedTrack
                            } else {
                                currentTrack
                            }
                        }
                    )
                }
            )
        )
        // Saving happens before the return, so the caller gets exactly what was persisted. A
        // failure thrown by the save propagates, and nothing is returned.
        saveVideoProjectUseCase(updatedProject)
        return updatedProject
    }
}
