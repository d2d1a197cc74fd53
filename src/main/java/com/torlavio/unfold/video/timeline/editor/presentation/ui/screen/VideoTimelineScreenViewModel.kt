/*
 * Forwards the editor activity's callbacks to the store, each as one store event, and exposes the
 * store's state; the view model keeps no state of its own.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.screen

import androidx.lifecycle.ViewModel
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The editor activity's view model: the whole editor state, and the events that come from the
 * activity (its start, the media picker's result, the export screen).
 */
class VideoTimelineScreenViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
) : ViewModel() {

    /**
     * A getter rather than a stored field, so every read returns the store's own StateFlow.
     */
    val state: StateFlow<VideoTimelineEditorState>
        get() = store.state

    /**
     * The project id is passed through unchanged, null included; what a null id leads to is
     * decided by the store.
     */
    fun onVideoTimelineEditorCreated(projectId: String?) {
        store.take(VideoTimelineEditorEvent.OnVideoTimelineEditorCreated(projectId = projectId))
    }

    fun onMediaPickerResult(result: MediaPickerResult) {
        store.take(VideoTimelineMediaPickerEvent.OnMediaPickerResult(result = result))
    }

    /**
     * The chosen export option and the exporter's continuation travel together in one intent event
     * for the store to act on.
     */
    fun onExporterFlowRequested(
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation,
    ) {
        store.take(VideoTimelineExporterEvent.OnExportIntent(option = exportOption, continuation = continuation))
    }

    /**
     * Sent as its own event, separate from the export intent event.
     */
    fun onExporterScreenResult(exporterResult: ExportResult) {
        store.take(VideoTimelineExporterEvent.OnExportScreenResult(result = exporterResult))
    }
}
