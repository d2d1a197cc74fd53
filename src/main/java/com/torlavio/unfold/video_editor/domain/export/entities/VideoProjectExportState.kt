package com.torlavio.unfold.video_editor.domain.export.entities

import java.io.File

/**
 * Where the rendering of a project stands: its progress from 0 to 1, the failure, or the file.
 */
sealed class VideoProjectExportState {

    data class Progress(val progressValue: Float) : VideoProjectExportState()

    data class Failure(val throwable: Throwable?) : VideoProjectExportState()

    data class Completed(val resultMediaFile: File) : VideoProjectExportState()
}
