/*
 * Bottom menu events reach the editor as ordinary editor events. They are either a clicked action
 * button carrying its action, or the confirm button.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuAction

internal sealed interface VideoTimelineBottomMenuEvent : VideoTimelineEditorEvent {
    data class OnBottomMenuActionButtonClicked(val action: VideoTimelineEditorBottomMenuAction) : VideoTimelineBottomMenuEvent
    data object OnBottomMenuConfirmButtonClicked : VideoTimelineBottomMenuEvent
}
