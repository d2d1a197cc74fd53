/*
 * Defines a closed set of project events, each an immutable data holder that is also an editor
 * event; a when over this sealed type must cover every subtype.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.TrackTimelineChange

sealed interface VideoTimelineProjectEvent : VideoTimelineEditorEvent {
    data class OnProjectLoaded(
        val project: VideoTimelineProject,
        val isFirstCreate: Boolean,
    ) : VideoTimelineProjectEvent

    /**
     * A null trackId is allowed, so the event can carry no track.
     */
    data class OnProjectTrackSelected(
        val trackId: String?,
    ) : VideoTimelineProjectEvent

    /**
     * List order is the payload, and data-class equality compares the ids in order.
     */
    data class OnProjectMediaTracksReordered(
        val nextMediaTrackIds: List<String>,
    ) : VideoTimelineProjectEvent

    data class OnProjectTracksChanged(
        val trackChanges: List<TrackTimelineChange>
    ) : VideoTimelineProjectEvent

    data class OnProjectTrackDeleted(
        val deletedTrackId: String,
    ) : VideoTimelineProjectEvent

    data class OnProjectTitleChanged(
        val title: String,
    ) : VideoTimelineProjectEvent

    data class OnProjectFatalError(
        val cause: Throwable
    ) : VideoTimelineProjectEvent
}
