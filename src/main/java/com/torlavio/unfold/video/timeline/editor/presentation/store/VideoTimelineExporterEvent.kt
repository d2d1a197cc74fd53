/*
 * Events for the export flow sent to the editor store, from the export request through the chosen
 * option to the result from the export screen.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption

sealed interface VideoTimelineExporterEvent : VideoTimelineEditorEvent {

    data object OnExportRequested : VideoTimelineExporterEvent

    /**
     * Carries the chosen export option together with an exporter continuation object.
     */
    data class OnExportIntent(
        val option: ExportOption,
        val continuation: UnfoldMediaExporterContinuation,
    ) : VideoTimelineExporterEvent

    data class OnExportScreenResult(
        val result: ExportResult,
    ) : VideoTimelineExporterEvent
}
