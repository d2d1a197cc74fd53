/*
 * The editor's whole screen state, held as one immutable value. Every field has a default, so a
 * no-argument instance is the starting state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

/**
 * Changes are made with copy, which keeps every field not named. An unloaded project, free
 * subscription and all overlays closed make up the initial screen.
 */
data class VideoTimelineEditorState(
    val projectState: VideoTimelineProjectState = VideoTimelineProjectState.Unloaded,
    val subscriptionState: VideoTimelineSubscriptionState = VideoTimelineSubscriptionState.Free,
    val playbackState: VideoTimelinePlaybackState = VideoTimelinePlaybackState(),
    val loadingOverlayState: VideoTimelineLoadingOverlayState = VideoTimelineLoadingOverlayState.Closed,
    val errorOverlayState: VideoTimelineErrorOverlayState = VideoTimelineErrorOverlayState.Closed,
    val mediaPickerState: VideoTimelineMediaPickerState = VideoTimelineMediaPickerState.Closed,
    val exportingState: VideoTimelineExporterState = VideoTimelineExporterState.Closed,
    val submenuState: VideoTimelineSubmenuState = VideoTimelineSubmenuState.Closed,
    val promptState: VideoTimelinePromptState = VideoTimelinePromptState.Closed,
    val closeEditor: Boolean = false
)
