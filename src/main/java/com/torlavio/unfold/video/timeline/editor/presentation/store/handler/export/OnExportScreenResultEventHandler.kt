/*
 * Applies the result of the export screen to the editor. It always closes the exporter panel, and
 * it opens the export-failure overlay only when the result is a failure. Results that arrive while
 * the project is not loaded are ignored, and the state is returned unchanged.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export

import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnExportScreenResultEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineExporterEvent.OnExportScreenResult> {

    override suspend fun handle(
        event: VideoTimelineExporterEvent.OnExportScreenResult,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        // Without a Loaded project, even a failure result leaves the current state untouched. No
        // overlay is shown and the exporter panel keeps its state.
        return when (currentState.projectState) {
            is VideoTimelineProjectState.Loaded -> {
                // A cancellation is treated like a success, so it shows no error. Only a Failure
                // opens the overlay. Because this when is exhaustive over ExportResult, any new
                // result type must be mapped here.
                val errorOverlayState = when (event.result) {
                    is ExportResult.Success -> VideoTimelineErrorOverlayState.Closed
                    is ExportResult.Cancelled -> VideoTimelineErrorOverlayState.Closed
                    is ExportResult.Failure -> VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure
                }
                // Whatever the result, the overlay and the exporter panel change together in this
                // one copy. The export-failure overlay is therefore never left showing over an
                // open panel.
                currentState.copy(
                    errorOverlayState = errorOverlayState,
                    exportingState = VideoTimelineExporterState.Closed,
                )
            }

            else -> currentState
        }
    }
}
