package com.torlavio.unfold.video_editor.presentation.components.scrubbing

/**
 * Describes the state of the preview progress indicator.
 */
sealed interface VideoPreviewGenerationState {

    /**
     * Indicates that the progress indicator is currently visible and it's [progress] shows the progress of its generation.
     */
    data class Shown(val progress: Float) : VideoPreviewGenerationState

    /**
     * Indicates that the progress indicator should be hidden.
     */
    data object Hidden : VideoPreviewGenerationState
}
