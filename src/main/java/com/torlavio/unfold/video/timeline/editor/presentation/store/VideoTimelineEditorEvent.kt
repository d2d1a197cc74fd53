/*
 * These are top-level editor events. The creation event may carry a project id, which defaults to
 * null.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

sealed interface VideoTimelineEditorEvent {
    data class OnVideoTimelineEditorCreated(val projectId: String? = null) : VideoTimelineEditorEvent
    data object OnCloseVideoTimelineEditor : VideoTimelineEditorEvent
}
