package com.torlavio.unfold.video_editor.domain.export

import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectExportState
import com.torlavio.unfold.video_editor.domain.export.entities.VideoProjectPipelineType
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import kotlinx.coroutines.flow.Flow

interface VideoProjectExporter {

    /**
     * Renders the project's first page with the template, for the given kind of output.
     */
    fun exportProjectPage(
        project: VideoProject,
        template: VideoTemplate,
        exportType: VideoProjectPipelineType,
    ): Flow<VideoProjectExportState>
}
