/*
 * Closed set of bottom menu actions; the view model chooses which ones appear and forwards taps to
 * the store.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

sealed interface VideoTimelineEditorBottomMenuAction {

    data object AddMedia : VideoTimelineEditorBottomMenuAction

    data object Reorder : VideoTimelineEditorBottomMenuAction

    data object Delete : VideoTimelineEditorBottomMenuAction
}
