/*
 * Handles the editor's first opening: it loads the given project or creates one from a template,
 * starts background cleanup of abandoned project files, and reports how many filled tracks on the
 * first page are photos or videos. A VideoTemplateException while loading or creating the project
 * skips the cleanup and tracking, and it is reported and shown as a project-not-found error.
 */
package com.torlavio.unfold.video_editor.presentation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.exception.VideoTemplateException
import kotlinx.coroutines.launch

internal suspend fun VideoEditorViewModel.handleScreenFirstOpen(
    interaction: VideoEditorInteraction.ScreenFirstOpened
) {
    try {
        when (interaction) {
            is VideoEditorInteraction.ScreenFirstOpened.WithProject -> {
                loadExistentProject(interaction.projectId)
            }

            is VideoEditorInteraction.ScreenFirstOpened.WithTemplate -> {
                createNewProject(interaction.templateId)
            }
        }

        // This is launched in viewModelScope on the default dispatcher, so the handler does not
        // wait for the cleanup before tracking.
        viewModelScope.launch(dispatchers.default) {
            // Abandoned project files are deleted in the background.
            deleteAbandonedProjectFiles()
        }

        // Track metrics for screen entry into video editor.
        val videoTrackUserInputList: List<VideoTrackUserInput> = project
            .content.pages.first().tracks
            .filter { it.isFilled() }

        // Only the filled tracks are counted, and a track that is neither an image nor a video
        // adds to neither count.
        tracker.userOpenVideoEditor(
            projectId = project.id,
            collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
            templateId = template.id,
            photoCount = videoTrackUserInputList.count { it.isImage() },
            videoCount = videoTrackUserInputList.count { it.isVideo() }
        )
    } catch (exception: VideoTemplateException) {
        errorReporter.e(throwable = exception)
        sendCommand(VideoEditorCommand.ShowError.ProjectNotFound)
    }
}
