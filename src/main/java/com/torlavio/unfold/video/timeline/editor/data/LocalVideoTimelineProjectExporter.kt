/*
 * Exports a timeline project as a flow of progress, failure and completion states. A cold flow
 * first emits a preparing step, builds the pipeline input from the project with the output
 * resolution as viewport size, and then emits it as ready. flatMapLatest switches each step to a
 * downstream flow. Once ready, each template exporter state is checked so a completed file is
 * saved to the gallery before the state is mapped to the project-level type and passed on.
 */
package com.torlavio.unfold.video.timeline.editor.data

import android.content.Context
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectExporter
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectPipelineInputFactory
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.exporter.VideoTemplateExporter
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LocalVideoTimelineProjectExporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pipelineInputFactory: VideoTimelineProjectPipelineInputFactory,
    private val videoTemplateExporter: VideoTemplateExporter,
    private val dispatchers: CoroutineDispatchers,
) : VideoTimelineProjectExporter {

    /**
     * The two setup steps that the outer flow emits before export proper begins.
     */
    sealed class ProjectSetupState {
        object Preparing : ProjectSetupState()
        data class Ready(
            val input: VideoTemplatePipelineInput,
        ) : ProjectSetupState()
    }

    override fun export(
        project: VideoTimelineProject,
        exportSettings: VideoTimelineProjectExporter.Settings,
    ): Flow<VideoTimelineProjectExporter.State> {
        // Nothing runs until collection, and each new collection builds the pipeline input again.
        return flow<ProjectSetupState> {
            emit(ProjectSetupState.Preparing)
            val input = pipelineInputFactory.create(
                project = project,
                viewportSize = exportSettings.outputResolution,
            )
            // Reaching Ready switches flatMapLatest to the template exporter, whose own states
            // then reach the collector.
            emit(ProjectSetupState.Ready(input = input))
        }.flatMapLatest { state ->
            when (state) {
                // While the pipeline input is being built, report zero progress
                is ProjectSetupState.Preparing -> {
                    flowOf(VideoTimelineProjectExporter.State.Progress(0f))
                }
                is ProjectSetupState.Ready -> {
                    // onEach runs before map, so the gallery save completes before Completed
                    // reaches the collector; an exception from the save ends the flow instead.
                    videoTemplateExporter.export(state.input).onEach { exporterState ->
                        saveToGalleryIfCompleted(
                            input = state.input,
                            state = exporterState
                        )
                    }.map { exporterState ->
                        exporterState.asProjectExportState()
                    }
                }
            }
        }
    }

    /**
     * Maps each exporter state one-to-one, copying its single field across.
     */
    private fun VideoTemplateExporterState.asProjectExportState(): VideoTimelineProjectExporter.State =
        when (this) {
            is VideoTemplateExporterState.Progress -> VideoTimelineProjectExporter.State.Progress(
                progressValue = progressValue
            )
            is VideoTemplateExporterState.Failure -> VideoTimelineProjectExporter.State.Failure(
                throwable = throwable
            )
            is VideoTemplateExporterState.Completed -> VideoTimelineProjectExporter.State.Completed(
                resultMediaFile = resultMediaFile
            )
        }

    private suspend fun saveToGalleryIfCompleted(
        input: VideoTemplatePipelineInput,
        state: VideoTemplateExporterState,
    ) {
        // Progress and Failure states return without saving.
        if (state !is VideoTemplateExporterState.Completed) return

        // Keeps the gallery save off the collector's dispatcher.
        withContext(dispatchers.io) {
            GalleryHelper.saveMediaToGallery(
                context,
                state.resultMediaFile.absolutePath,
                durationMillis = input.outputVideoDuration.inWholeMilliseconds,
            )
        }
    }
}
