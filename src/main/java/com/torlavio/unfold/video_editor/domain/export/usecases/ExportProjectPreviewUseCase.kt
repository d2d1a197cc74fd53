/*
 * Starts a preview render by passing the project and template to the exporter with the Preview
 * pipeline type. It returns the exporter's flow of export states as is, so callers collect
 * progress and results from that flow.
 */
package com.torlavio.unfold.video_editor.domain.export.usecases

import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ExportProjectPreviewUseCase @Inject constructor(
    private val exporter: VideoProjectExporter
) {
    /**
     * Callers invoke the use case like a function. Whether the work starts on call or on
     * collection depends on the exporter's flow.
     */
    operator fun invoke(
        project: VideoProject,
        template: VideoTemplate,
    ): Flow<VideoProjectExportState> {
        return exporter.exportProjectPage(project, template, VideoProjectPipelineType.Preview)
    }
}
