/*
 * Submenu visibility: either closed or open, where ReorderMenu is the only open variant.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineSubmenuState {

    sealed interface Open : VideoTimelineSubmenuState {
        data object ReorderMenu : Open
    }

    data object Closed : VideoTimelineSubmenuState
}
