package com.torlavio.unfold.video_editor.presentation.components.export

/** A failed export of a video project, reported with its template. */
class VideoEditorExporterException(
    cause: Throwable,
    message: String,
) : Exception(message, cause)
