package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.esusagereporter.EpidemicSoundsUsageReporter
import com.torlavio.unfold.export.helper.asTrackingExportDestination
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.usecases.LoadProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.AddTransitionTrackUseCase
import com.torlavio.unfold.video_editor.domain.template.usecases.LoadVideoTemplateUseCase
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionMode
import com.torlavio.unfold.video_editor.presentation.ext.asTransitionSpeed
import kotlinx.coroutines.Job
import java.io.File

internal class VideoEditorViewModel(
    private val loadVideoTemplateUseCase: LoadVideoTemplateUseCase,
    private val loadProjectUseCase: LoadProjectUseCase,
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val tracker: VideoEditorTracker,
    private val epidemicSoundsUsageReporter: EpidemicSoundsUsageReporter<VideoProject>,
    private val clock: Clock,
    private val addTransitionTrackUseCase: AddTransitionTrackUseCase,
) : BaseViewModel<VideoEditorAction, VideoEditorState>(initialState = VideoEditorState()) {

    /**
     * Reading this before a project is loaded throws UninitializedPropertyAccessException.
     */
    lateinit var project: VideoProject

    private var projectObserverJob: Job? = null
    private var customSound: Track? = null

    private suspend fun loadExistentProject(projectId: String) {
        // A missing project throws IllegalStateException instead of leaving the project unset.
        project = loadProjectUseCase(projectId) ?: error("Project could not be found.")
        // Only the first page decides the branch, and first() throws if the project has no pages.
        // If any slot is filled, the project is restored; otherwise the picker opens.
        if (project.content.pages.first().hasFilledSlot()) {
            // This runs before the template load because the template is built with customSound.
            refreshCustomSoundReferenceIfRequired(project)
            template = loadVideoTemplateUseCase(project, customSound)
            // Cleared low and high resolution videos are saved only when live preview is off.
            if (!isUsingLivePreview()) saveVideoProjectUseCase(project.withClearedLowAndHighResolutionVideos())
            observeProjectChanges()
        } else {
            // All the slots of the project are empty: open the media picker.
            val templateId = project.content.pages.first().templateId
            template = loadVideoTemplateUseCase(templateId)
            openMediaPicker()
            observeProjectChanges()
        }
    }

    private fun logExportedVideo(interaction: VideoEditorInteraction.ExportProjectResult) {
        // Without an export option, nothing is tracked or reported.
        val exportOption = interaction.exportOption ?: return
        val tracks = project.content.pages.first().tracks.filter { it.isFilled }
        val finalCustomSound = project.customAudioTrack()

        tracker.userExportContent(
            projectId = project.id,
            videoTemplateId = template.id,
            exportDestination = exportOption.asTrackingExportDestination(),
            imagesCount = tracks.count { it.isImage },
            videosCount = tracks.count { it.isVideo },
            videoExtensionsUsed = interaction.outputs.map { it.substringAfterLast(".").uppercase() }.toTypedArray(),
            videoDuration = template.duration.inWholeMilliseconds / 1000.0,
            hasWatermarkLogo = template.hasOverlayWatermarkTrack(),
            musicSyncs = listOfNotNull(finalCustomSound?.id),
            transitionMode = finalCustomSound?.trackSync?.mode?.asTransitionMode(),
            transitionSpeed = finalCustomSound?.trackSync?.asTransitionSpeed(),
        )
        epidemicSoundsUsageReporter.report(
            content = project,
            exportOption = interaction.exportOption,
        )
    }

    /**
     * Generates the new path from the original media path and the current time.
     * Basically means: "Give me the new path where I should use for this slot".
     */
    private fun VideoTrackUserInput.newMediaPath(): String {
        val directoryPath = mediaPath.substringBeforeLast(File.separator)
        val extension = mediaPath.substringAfterLast(".")
        // Example: "/media/clip.mp4" at time 1700 gives "/media/1700.mp4". If the path has no
        // separator, the whole path becomes the directory part.
        return "$directoryPath/${clock.currentTimeInMillis}.${extension}"
    }

    private suspend fun onAddTransitionTrackEvent(newTrack: TransitionTrackUserInput) {
        addTransitionTrackUseCase(project, newTrack)
        trackTransitionSaved(newTrack.item, newTrack.direction, newTrack.solidColor)
    }

    private fun onBecomeMemberButtonClicked() {
        projectObserverJob?.cancel()
    }
}
