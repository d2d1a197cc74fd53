/*
 * Describes what the bottom menu shows; the defaults give no confirm button and no actions.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

data class VideoTimelineEditorBottomMenuState(
    val hasConfirmButton: Boolean = false,
    val actions: List<VideoTimelineEditorBottomMenuAction> = emptyList()
)
