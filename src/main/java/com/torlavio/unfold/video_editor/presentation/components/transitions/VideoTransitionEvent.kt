/*
 * Lists the transition actions that can be sent: apply one transition to every track, add, update
 * or delete one track, delete all tracks, or report that the sheet is closing.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import kotlin.time.Duration

sealed interface VideoTransitionEvent {

    /**
     * Takes the color as RgbaColor, not the Compose Color that SelectedTransition holds.
     */
    data class UpdateAllTransitionTracks(
        val item: TransitionItem,
        val direction: TransitionItem.Direction?,
        val solidColor: RgbaColor?,
        val duration: Duration,
    ): VideoTransitionEvent

    data class AddTransitionTrack(val newTrack: TransitionTrackUserInput): VideoTransitionEvent

    data class UpdateTransitionTrack(val updatedTrack: TransitionTrackUserInput): VideoTransitionEvent

    /**
     * Names the track to remove by its id alone.
     */
    data class DeleteTransitionTrack(val transitionId: String): VideoTransitionEvent

    data object DeleteAllTransitionTracks: VideoTransitionEvent

    data object SheetDismissing: VideoTransitionEvent
}
