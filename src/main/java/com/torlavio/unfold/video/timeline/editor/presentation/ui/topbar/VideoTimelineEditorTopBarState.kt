/*
 * Plain snapshot of what the top bar shows, derived elsewhere from store state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar

data class VideoTimelineEditorTopBarState(
    val projectTitle: String = "",
    val isExportButtonEnabled: Boolean = false
)
