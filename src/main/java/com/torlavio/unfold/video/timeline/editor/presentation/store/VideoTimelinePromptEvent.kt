package com.torlavio.unfold.video.timeline.editor.presentation.store

/**
 * Sealed, so handlers must cover both the deletion request and the dismissal.
 */
internal sealed interface VideoTimelinePromptEvent : VideoTimelineEditorEvent {

    /**
     * Emitted when deletion of the given track is requested.
     */
    data class OnDeleteTrackRequested(val trackId: String) : VideoTimelinePromptEvent

    /**
     * Emitted when the prompt is dismissed.
     */
    data object OnPromptDismissed : VideoTimelinePromptEvent
}
