/*
 * Defines the media-picker events the timeline editor handles: a request to add media, the
 * picker's result, import state updates and import intents. Each is also a
 * VideoTimelineEditorEvent, so the editor's single event stream carries them.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.MediaImportIntent

sealed interface VideoTimelineMediaPickerEvent : VideoTimelineEditorEvent {
    data object OnAddMediaRequested : VideoTimelineMediaPickerEvent
    data class OnMediaPickerResult(val result: MediaPickerResult) : VideoTimelineMediaPickerEvent
    data class OnMediaImportStateReceived(val importState: VideoTimelineProjectMediaImporter.State) : VideoTimelineMediaPickerEvent
    data class OnMediaImportIntent(val intent: MediaImportIntent) : VideoTimelineMediaPickerEvent
}
