/*
 * Adapts the timeline project exporter to the generic media exporter interface. start runs an
 * export of the stored project with the stored settings. It maps each exporter state to a
 * media-exporter state: progress to Exporting, completion to Success with the output file's
 * absolute path, and failure to Error. Failures go to the error reporter first, unless they are
 * plain cancellations.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export

import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UnfoldMediaExporterTimelineBridge(
    private val timelineProject: VideoTimelineProject,
    private val exporterSettings: VideoTimelineProjectExporter.Settings,
    private val exporter: VideoTimelineProjectExporter,
    private val errorReporter: ErrorReporter,
) : UnfoldMediaExporter {

    /**
     * Every call returns a flow built from a new export call. Collecting the flow is what drives
     * the export, and collecting it twice runs the exporter twice.
     */
    override fun start(): Flow<UnfoldMediaExporter.State> {
        return exporter.export(
            project = timelineProject,
            settings = exporterSettings,
        ).map { exporterState ->
            when (exporterState) {
                is VideoTimelineProjectExporter.State.Progress -> {
                    UnfoldMediaExporter.State.Exporting(progress = exporterState.progressValue)
                }

                is VideoTimelineProjectExporter.State.Completed -> {
                    // A single file is produced, so the outputs list always holds exactly one
                    // absolute path.
                    UnfoldMediaExporter.State.Success(
                        outputs = listOf(exporterState.resultMediaFile.absolutePath)
                    )
                }

                is VideoTimelineProjectExporter.State.Failure -> {
                    // Reporting happens while the failure state is being mapped, before Error is
                    // emitted. A failure is therefore reported once for each time it is collected.
                    maybeReportError(exporterState.throwable)
                    UnfoldMediaExporter.State.Error(cause = exporterState.throwable)
                }
            }
        }
    }

    // Plain cancellations are expected and not reported; timeouts are.
    private fun maybeReportError(throwable: Throwable) {
        // TimeoutCancellationException is a subclass of CancellationException, so this second
        // check keeps timeouts reportable. For example, cancelling the collecting job is skipped,
        // while an expired withTimeout is still reported.
        if (throwable is CancellationException && throwable !is TimeoutCancellationException) {
            return
        }
        errorReporter.e(throwable = throwable)
    }
}
