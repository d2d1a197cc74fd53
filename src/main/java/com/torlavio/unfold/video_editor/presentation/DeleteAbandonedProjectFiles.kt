package com.torlavio.unfold.video_editor.presentation

/**
 * Deletes abandoned video project files.
 */
internal suspend fun VideoEditorViewModel.deleteAbandonedProjectFiles() {
    // Suspends until the use case finishes; the caller launches it on the default dispatcher.
    deleteAbandonedVideoProjectFilesUseCase()
}
