/*
 * Rebuilds the whole set of transitions from the filled tracks on the first page and saves the
 * project. Every adjacent pair of filled tracks gets one transition with the same item, direction,
 * colour and requested duration. Each transition is then clamped against its two tracks' lengths.
 * The new list replaces any existing transitions. As in the other transition use cases, the page
 * list is rebuilt with only the first page.
 */
package com.torlavio.unfold.video_editor.domain.project.usecases.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput.Companion.withClampedDuration
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.GeneralHelpers

class UpdateAllTransitionTracksUseCase @Inject constructor(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
) {
    suspend operator fun invoke(
        project: VideoProject,
        item: TransitionItem,
        direction: TransitionItem.Direction?,
        solidColor: RgbaColor?,
        duration: Duration,
    ): VideoProject {
        // Unfilled tracks are skipped, so a transition can join two filled tracks that had an
        // empty slot between them. The tracks are read from the project before
        // withClearedLowAndHighResolutionVideos.
        val tracks = project.content.pages.first().tracks.filter { it.isFilled() }
        val transitions = mutableListOf<TransitionTrackUserInput>()

        (0 until (tracks.size - 1)).forEach { index ->
            val firstTrack = tracks[index]
            val secondTrack = tracks[index + 1]

            val transition = TransitionTrackUserInput(
                id = GeneralHelpers.concatInt(index, "transition-"),
                fromMediaId = firstTrack.trackId,
                toMediaId = secondTrack.trackId,
                item = item,
                direction = direction,
                solidColor = solidColor,
                trackDurationMs = duration.inWholeMilliseconds,
            )

            // withClampedDuration receives both neighbours' durations, converted from
            // milliseconds, so the stored duration can differ from the requested one.
            transitions.add(
                transition.withClampedDuration(
                    firstTrack.trackDurationMs.toDuration(DurationUnit.MILLISECONDS),
                    secondTrack.trackDurationMs.toDuration(DurationUnit.MILLISECONDS),
                )
            )
        }

        val projectUpdated = project.withClearedLowAndHighResolutionVideos()
        val updatedContent = projectUpdated.content.copy(
            pages = listOf(
                projectUpdated.firstPage().copy(
                    transitionTracks = transitions
                )
            )
        )

        return projectUpdated.copy(
            content = updatedContent
        ).also { saveVideoProjectUseCase(it) }
    }
}
