/*
 * Whether a track is selected; only a selected track carries a preview phase and two display
 * flags, both on by default.
 */
package com.torlavio.unfold.sounds.domain.entities.state

sealed class TrackSelectionState {
    object Unselected : TrackSelectionState()
    data class Selected(
        val previewState: TrackPreviewState,
        val showActionButtons: Boolean = true,
        val changeBackgroundColor: Boolean = true,
    ) : TrackSelectionState()
}
