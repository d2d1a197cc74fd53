/*
 * Records an in-progress track-edge drag: which edge is moving and the running sums of offset and
 * duration change, with all-default values meaning no drag.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import kotlin.time.Duration

data class TrackResizeState(
    val direction: ResizeDirection = ResizeDirection.None,
    val totalOffsetChange: Duration = Duration.ZERO,
    val totalDurationChange: Duration = Duration.ZERO
) {
    val isActive: Boolean = direction != ResizeDirection.None
    
    enum class ResizeDirection {
        Start,
        End,
        None
    }
    
    companion object {
        val Inactive = TrackResizeState()
    }
}
