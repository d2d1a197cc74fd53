/*
 * Runs a video project export as a single flow of progress, failure and completion states. A short
 * setup flow first reports a preparing state, then builds the pipeline input from the project,
 * template and export type. transformLatest turns the preparing state into zero progress. It turns
 * the ready state into the template exporter's own flow. On the way, each completed non-preview
 * export is saved to the gallery before its completion state is mapped and passed on.
 */
package com.torlavio.unfold.video_editor.presentation.components.export

import android.content.Context
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.export.input.VideoTemplatePipelineInputFactory
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.exporter.VideoTemplateExporter
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class VideoProjectExporterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoTemplateExporter: VideoTemplateExporter,
    private val pipelineInputFactory: VideoTemplatePipelineInputFactory,
    private val dispatchers: CoroutineDispatchers
) : VideoProjectExporter {

    @ExperimentalCoroutinesApi
    override fun exportProjectPage(
        project: VideoProject,
        template: VideoTemplate,
        exportType: VideoProjectPipelineType
    ): Flow<VideoProjectExportState> {
        // The flow is cold, so each new collection builds the pipeline input again and starts a
        // fresh export.
        return flow<ProjectSetupState> {
            emit(ProjectSetupState.Preparing)
            // Preparing is emitted before the input is built, so a zero-progress state can reach
            // collectors while the factory is still working.
            val input = pipelineInputFactory.create(project, template, exportType)
            emit(ProjectSetupState.Ready(input))
        }.transformLatest { setupState ->

            val setupExportFlow = when (setupState) {
                is ProjectSetupState.Preparing -> flowOf(VideoProjectExportState.Progress(0f))
                is ProjectSetupState.Ready -> {
                    // onEach runs before map, so the gallery save for a Completed state finishes
                    // before the mapped Completed reaches collectors, and an exception from the
                    // save ends the flow instead.
                    videoTemplateExporter
                        .export(input = setupState.input)
                        .onEach { state ->
                            saveToGalleryIfCompleted(setupState.input, state, exportType)
                        }
                        .map { state ->
                            asProjectExportState(state)
                        }
                }
            }

            // When a newer setup state arrives, transformLatest cancels the block still running,
            // so only the latest branch keeps emitting.
            emitAll(setupExportFlow)
        }
    }


    /**
     * Returns early for non-completed states and for preview exports, so only a finished final
     * export is written to the gallery.
     */
    private suspend fun saveToGalleryIfCompleted(
        input: VideoTemplatePipelineInput,
        state: VideoTemplateExporterState,
        exportType: VideoProjectPipelineType
    ) {
        if (state !is VideoTemplateExporterState.Completed) return
        if (exportType is VideoProjectPipelineType.Preview) return

        // The gallery write is moved onto the io dispatcher instead of running in the collector's
        // context.
        withContext(dispatchers.io) {
            GalleryHelper.saveMediaToGallery(
                context = context,
                path = state.resultMediaFile.absolutePath,
                durationMillis = input.outputVideoDuration.inWholeMilliseconds
            )
        }
    }

    /**
     * Each exporter state maps to the project state of the same kind, copying its progress value,
     * throwable or result file unchanged.
     */
    private fun asProjectExportState(templateState: VideoTemplateExporterState): VideoProjectExportState {
        return when (templateState) {
            is VideoTemplateExporterState.Progress -> VideoProjectExportState.Progress(
                progressValue = templateState.progressValue
            )
            is VideoTemplateExporterState.Failure -> VideoProjectExportState.Failure(
                throwable = templateState.throwable
            )
            is VideoTemplateExporterState.Completed -> VideoProjectExportState.Completed(
                resultMediaFile = templateState.resultMediaFile
            )
        }
    }

    /**
     * Emitted in order by the setup flow: Preparing first, then Ready carrying the built pipeline
     * input.
     */
    private sealed class ProjectSetupState {
        object Preparing : ProjectSetupState()
        data class Ready(val input: VideoTemplatePipelineInput) : ProjectSetupState()
    }
}
