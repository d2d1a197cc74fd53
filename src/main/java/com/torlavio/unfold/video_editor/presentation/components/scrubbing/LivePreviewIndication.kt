package com.torlavio.unfold.video_editor.presentation.components.scrubbing

/**
 * An indication for the generation process of the live preview.
 */
enum class LivePreviewIndication {
    /**
     * Progress indicator is not visible.
     */
    None,

    /**
     * Progress indicator is visible.
     */
    Loading,

    /**
     * Progress indicator is visible.
     */
    Failure
}
