/*
 * Editor events for the submenu: asking to reorder tracks, and dismissing the submenu.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineSubmenuEvent : VideoTimelineEditorEvent {

    data object OnReorderTracksRequested :
        VideoTimelineSubmenuEvent

    data object OnSubmenuDismissed :
        VideoTimelineSubmenuEvent
}
