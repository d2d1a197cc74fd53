/*
 * Starts a full export by passing the project and template to the exporter with the Export
 * pipeline type. It returns the exporter's flow of export states as is; it differs from the
 * preview use case only in that pipeline type.
 */
package com.torlavio.unfold.video_editor.domain.export.usecases

import com.torlavio.unfold.video_editor.domain.export.VideoProjectExporter
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ExportProjectUseCase @Inject constructor(
    private val exporter: VideoProjectExporter
) {
    /**
     * Callers invoke the use case like a function. The same exporter method serves both export and
     * preview.
     */
    operator fun invoke(
        project: VideoProject,
        template: VideoTemplate,
    ): Flow<VideoProjectExportState> {
        return exporter.exportProjectPage(project, template, VideoProjectPipelineType.Export)
    }
}
