/*
 * Defines the project-loading events: a request to load a project by id, followed by either the
 * loaded project or the error that stopped loading.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

sealed interface VideoTimelineProjectEvent : VideoTimelineEditorEvent {

    data class OnProjectLoadRequested(val projectId: String) : VideoTimelineProjectEvent
    data class OnProjectLoaded(val project: VideoTimelineProject) : VideoTimelineProjectEvent
    data class OnProjectLoadFailed(val cause: Throwable) : VideoTimelineProjectEvent
}
