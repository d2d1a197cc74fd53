package com.torlavio.unfold.video_editor.presentation.components.export

import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate

/** The project and template that the export view model renders next. */
data class VideoEditorExportPrepareState(
    val project: VideoProject,
    val template: VideoTemplate,
)
