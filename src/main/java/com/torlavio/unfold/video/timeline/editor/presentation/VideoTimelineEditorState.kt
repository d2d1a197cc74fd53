/*
 * Holds the editor's immutable UI state: project loading status and subscription status, starting
 * Unloaded and Unknown.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

data class VideoTimelineEditorState(
    val projectState: VideoTimelineProjectState = VideoTimelineProjectState.Unloaded,
    val subscriptionState: VideoTimelineSubscriptionState = VideoTimelineSubscriptionState.Unknown,
)
