/*
 * Creates and persists a new video project from a template. The project gets one page whose tracks
 * are empty user inputs for the template's non-repeatable media tracks.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases

import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectMetadata
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import javax.inject.Inject

class CreateVideoProjectUseCase @Inject constructor(
    private val clock: Clock,
    private val repository: VideoProjectRepository
) {

    suspend operator fun invoke(
        template: VideoTemplate
    ): VideoProject {
        // The repository both generates the id and stores the project, so the id is obtained
        // before anything is built.
        val projectId = repository.generateNewUniqueId()
        // Starts with an empty title and no rendered videos. The stored duration is copied from
        // the template, in whole milliseconds.
        val projectMetadata = VideoProjectMetadata(
            title = "",
            durationInMs = template.duration.inWholeMilliseconds,
            lowResolutionVideo = null,
            highResolutionVideo = null,
        )

        // One input per non-repeatable media track, holding only the trackId, so every slot starts
        // unfilled. Repeatable tracks get no input.
        val inputs = template.mediaNotRepeatableTracks.map { track ->
            VideoTrackUserInput(
                trackId = track.id
            )
        }

        val contentMetadata = VideoProjectContent(
            pages = listOf(
                VideoProjectPageContent(
                    templateId = template.id,
                    tracks = inputs
                )
            )
        )

        // The last-updated time comes from the injected clock, not the system time.
        val project = VideoProject(
            id = projectId,
            content = contentMetadata,
            metadata = projectMetadata,
            lastUpdatedInMs = clock.currentTimeInMillis
        )

        // The project is saved before it is returned, so callers receive an already persisted
        // project.
        repository.saveProject(project)

        return project
    }
}
