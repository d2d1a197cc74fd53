package com.torlavio.unfold.video_template.exporter

import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterState
import kotlinx.coroutines.flow.Flow

/**
 * Renders a pipeline input into its output file, reporting progress until it completes or fails.
 */
interface VideoTemplateExporter {

    fun export(input: VideoTemplatePipelineInput): Flow<VideoTemplateExporterState>
}
