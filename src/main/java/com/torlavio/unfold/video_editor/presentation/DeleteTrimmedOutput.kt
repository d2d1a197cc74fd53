/*
 * Deletes the file at the trimmed video's output path and returns whether the deletion succeeded.
 */
package com.torlavio.unfold.video_editor.presentation

import java.io.File

internal fun deleteTrimmedOutput(trimmed: VideoEditorInteraction.OnVideoTrimmed): Boolean {
    val outputUri = trimmed.output
    val file = File(outputUri)
    return file.delete()
}
