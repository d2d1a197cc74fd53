package com.torlavio.unfold.video_editor.presentation.components.export

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

/** What the editor screen asks of the export view model. */
sealed interface VideoEditorExportInteraction : UserInteraction {

    /** Keeps the project and template that the next preview or export renders. */
    data class PrepareExport(
        val project: VideoProject,
        val template: VideoTemplate,
    ) : VideoEditorExportInteraction

    /** Renders the prepared project's preview video. */
    data object BuildPreviewVideo : VideoEditorExportInteraction

    /** Hands the export screen an exporter of the prepared project for the chosen option. */
    data class ExportVideo(
        val continuation: UnfoldMediaExporterContinuation,
        val exportOption: ExportOption,
    ) : VideoEditorExportInteraction
}
