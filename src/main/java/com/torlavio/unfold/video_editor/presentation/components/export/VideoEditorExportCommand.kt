package com.torlavio.unfold.video_editor.presentation.components.export

import com.torlavio.unfold.architecture.ViewCommand
import java.io.File

/** The export view model's answers to the editor screen. */
sealed class VideoEditorExportCommand : ViewCommand {

    /** The preview video is written to [output]. */
    data class ExportCompleted(val output: File) : VideoEditorExportCommand()

    data object ExportFailed : VideoEditorExportCommand()
}
