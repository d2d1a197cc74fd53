/*
 * Answers an export intent in one of two ways. If the editor can export, it builds an exporter
 * bridge and hands it back through the event's continuation. Otherwise it shows the export-failure
 * overlay. handle checks first that the project is loaded and then that the exporter panel is
 * open. createExporterSettings turns the panel's chosen output resolution into exporter settings.
 * The bridge wraps the loaded project, the injected exporter and the error reporter. On success
 * the editor state comes back unchanged, because the export itself only runs once whoever receives
 * the bridge starts it.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export

import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.domain.entity.ViewportSize
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnExportIntentEventHandler @Inject constructor(
    private val timelineProjectExporter: VideoTimelineProjectExporter,
    private val errorReporter: ErrorReporter,
) : VideoTimelineEditorStore.EventHandler<VideoTimelineExporterEvent.OnExportIntent> {

    override suspend fun handle(
        event: VideoTimelineExporterEvent.OnExportIntent,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        return when {
            // A project that is still loading or has failed cannot be exported. It shows the
            // export-failure overlay and also closes the exporter panel.
            currentState.projectState !is VideoTimelineProjectState.Loaded -> {
                currentState.toExporterError()
            }

            // The output resolution comes from the open exporter panel. Without the panel there
            // are no settings, so this case is also treated as an export failure.
            currentState.exportingState !is VideoTimelineExporterState.Open -> {
                currentState.toExporterError()
            }

            else -> {
                // Both casts below are guaranteed by the two checks above, which already returned
                // for every non-Loaded and non-Open case.
                val exporterBridge = UnfoldMediaExporterTimelineBridge(
                    timelineProject = (currentState.projectState as VideoTimelineProjectState.Loaded).project,
                    exporterSettings = createExporterSettings(
                        currentState.exportingState as VideoTimelineExporterState.Open
                    ),
                    exporter = timelineProjectExporter,
                    errorReporter = errorReporter,
                )
                // The continuation is called before the state is returned. Nothing is exported
                // yet; the receiver must call start on the bridge to begin.
                event.continuation(exporterBridge)
                currentState
            }
        }
    }

    /**
     * Copies the width and height chosen in the open panel into a ViewportSize, so a 1920 by 1080
     * choice becomes ViewportSize(1920, 1080). No other exporter setting is derived here.
     */
    private fun createExporterSettings(
        exporterState: VideoTimelineExporterState.Open,
    ): VideoTimelineProjectExporter.Settings {
        return VideoTimelineProjectExporter.Settings(
            outputResolution = exporterState.outputResolution.run {
                ViewportSize(width = width, height = height)
            }
        )
    }

    /**
     * Both failure paths share this helper, so they always set the same two fields: the
     * export-failure overlay opens and the exporter panel closes together.
     */
    private fun VideoTimelineEditorState.toExporterError(): VideoTimelineEditorState {
        return copy(
            errorOverlayState = VideoTimelineErrorOverlayState.Open.ForProjectExportingFailure,
            exportingState = VideoTimelineExporterState.Closed,
        )
    }
}
