/*
 * User actions on the error overlay, sent to the editor store as editor events: dismissal, a tap
 * outside it, or a primary-button press.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineErrorOverlayEvent : VideoTimelineEditorEvent {

    data object OnErrorOverlayDismissed : VideoTimelineErrorOverlayEvent

    data object OnErrorOverlayBackgroundClicked : VideoTimelineErrorOverlayEvent

    data object OnErrorOverlayPrimaryButtonClicked : VideoTimelineErrorOverlayEvent
}
