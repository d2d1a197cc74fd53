package com.torlavio.unfold.video_editor.presentation.components.slots

import androidx.annotation.DrawableRes
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput

/** One slot of the video editor's carousel: a media track, or the transition that follows one. */
sealed interface SlotState {

    /**
     * A media track, with its template length as text; [bringToFront] draws it above its
     * neighbours (the slot being dragged while reordering).
     */
    data class Video(
        val track: VideoTrackUserInput,
        val duration: String,
        val mode: VideoTrackSlotMode,
        val bringToFront: Boolean = false,
    ) : SlotState

    /** The transition after a track, shown by its [icon]. */
    data class Transition(
        @DrawableRes val icon: Int,
    ) : SlotState
}
