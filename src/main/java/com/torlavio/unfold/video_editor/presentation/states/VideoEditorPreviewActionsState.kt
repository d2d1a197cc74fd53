/*
 * Preview action state that starts paused, not seeking, with sound on and the watermark removal
 * button hidden.
 */
package com.torlavio.unfold.video_editor.presentation.states

internal data class VideoEditorPreviewActionsState(
    val isPlaying: Boolean = false,
    val isSeeking: Boolean = false,
    val soundButtonState: SoundButtonState = SoundButtonState.ToggleVolume(),
    val isWatermarkRemovalButtonVisible: Boolean = false,
)
