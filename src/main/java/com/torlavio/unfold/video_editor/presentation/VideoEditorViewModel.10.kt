package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.interactors.StoreTrackUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveVideoProjectUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.UpdateProjectTrackMediaUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteAllTransitionTracksUseCase
import com.torlavio.unfold.video_editor.domain.project.usecases.transitions.DeleteTransitionTrackUseCase
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.CloseSlotContextMenu
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.OpenMusicScrubbingDialog
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.OpenSlotMediaEditorMenu
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.ReplaceTrackWhileMusicScrubbingDialog
import com.torlavio.unfold.video_editor.presentation.VideoEditorCommand.ShowError
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundFilterSelected
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundPreviewStarted
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.CustomSoundSelected
import com.torlavio.unfold.video_editor.presentation.VideoEditorInteraction.OnClipSelected
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig

class VideoEditorViewModel(
    private val saveVideoProjectUseCase: SaveVideoProjectUseCase,
    private val updateProjectTrackMediaUseCase: UpdateProjectTrackMediaUseCase,
    internal val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    internal val storeTrackUseCase: StoreTrackUseCase,
    private val deleteTransitionTrackUseCase: DeleteTransitionTrackUseCase,
    private val deleteAllTransitionTracksUseCase: DeleteAllTransitionTracksUseCase,
) : BaseViewModel<VideoEditorCommand, VideoEditorInteraction>() {

    private var currentTrimmingTrack: VideoTrackUserInput? = null
    private var customSound: Track? = null
    private var customSoundFailedToDownload: Boolean = false

    /**
     * Must be assigned before any handler runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var project: VideoProject

    private suspend fun onClipSelected(interaction: OnClipSelected) {
        val selectedTrack = currentTrimmingTrack ?: return
        // Cleared before the update runs so a pending trim target is used at most once; a later
        // selection with no new target returns early.
        currentTrimmingTrack = null
        updateProjectTrackMediaUseCase.execute(
            project = project,
            track = selectedTrack,
            mediaPath = selectedTrack.mediaPath,
            mediaType = selectedTrack.mediaType,
            galleryMediaPath = selectedTrack.galleryMediaPath,
            startTrimMs = interaction.mediaClip.offset,
            endTrimMs = interaction.mediaClip.length,
        )
    }

    private suspend fun onClipSelectionError() {
        // The pending trim target is dropped on error so a later clip result cannot apply to it.
        currentTrimmingTrack = null
        sendCommand(ShowError.ErrorMessage(R.string.could_not_update_the_clip))
    }

    private fun onCustomSoundFilterSelected(interaction: CustomSoundFilterSelected) {
        trackCustomSoundFilterSelected(interaction.filterKey)
    }

    private fun onCustomSoundPreviewStarted(interaction: CustomSoundPreviewStarted) {
        trackCustomSoundPreviewStarted(
            filterKey = interaction.filterKey,
            trackId = interaction.trackId,
        )
    }

    private suspend fun onCustomSoundSelected(interaction: CustomSoundSelected) {
        trackCustomSoundSelected(
            filterKey = interaction.filter?.key,
            trackId = interaction.track.id,
        )
        toggleCustomSoundLoadingState(isLoading = true)
        val storedTrack = storeTrackUseCase(interaction.track)
        toggleCustomSoundLoadingState(isLoading = false)

        // Must be read before customSound is overwritten on the next line, or a first selection
        // would be treated as a replacement.
        val isSoundAlreadySet = customSound != null
        customSound = storedTrack
        // A stored track without a stream URL counts as a failed download; the new track is still
        // kept in customSound.
        customSoundFailedToDownload = (storedTrack.streamUrl == null)

        // If the user is changing a custom sound that exists already in his project,
        // then we ask the user what to do with the current music scrubbing.
        when {
            // With an existing sound and a failed download, the dialog is opened without a
            // replacement track.
            isSoundAlreadySet && customSoundFailedToDownload -> {
                sendCommand(OpenMusicScrubbingDialog(project.id))
            }
            isSoundAlreadySet -> {
                sendCommand(
                    command = ReplaceTrackWhileMusicScrubbingDialog(
                        projectId = project.id,
                        track = storedTrack,
                    )
                )
            }
            else -> {
                // This step prevents sending another loading command while the live preview
                // is already showing.
                if (!isUsingLivePreview()) { showFullscreenLoading() }
                // A failed download saves the project with a null audio track. Scrubbing is off
                // when variable slot length is enabled, and earlier scrubbing bounds are cleared
                // because they belonged to the previous sound.
                saveVideoProjectUseCase(
                    project.withNewAudioTrack(
                        audioTrackUserInput = storedTrack.takeIf { !customSoundFailedToDownload },
                        scrubAudio = !remoteFeatureConfigProvider.isUnfoldVideoEditorVariableSlotLengthEnabled(),
                    ).copy(
                        metadata = project.metadata.copy(
                            musicScrubbingStart = null,
                            musicScrubbingEnd = null,
                            isBlank = false,
                        )
                    )
                )
            }
        }
    }

    private suspend fun onDeleteAllTransitionTracksEvent() {
        deleteAllTransitionTracksUseCase(project)
        trackTransitionAppliedToAll(null)
    }

    private suspend fun onDeleteTransitionTrackEvent(transitionId: String) {
        deleteTransitionTrackUseCase(
            project = project,
            transitionId = transitionId,
        )
        trackTransitionSaved(null)
    }

    private suspend fun onEditSlotContextMenuInteraction() {
        sendCommand(CloseSlotContextMenu)
        // The context menu is closed even when no slot is focused.
        val slotTrack: VideoTrackUserInput = getFocusedSlot()?.track ?: return
        // Only the first page is searched, and the effect is matched by linkedMediaId against the
        // slot's trackId; with no match the editor gets a null effect holder.
        val videoSlotMediaEffectPair = project.firstPage().mediaEffectTracks?.firstOrNull { pair ->
            pair.linkedMediaId == slotTrack.trackId
        }

        val config = MediaTrackEditorConfig(
            mediaEffectHolder = videoSlotMediaEffectPair?.item,
        )

        // The live preview player is released before the editor menu opens.
        releaseLivePreviewPlayer()
        sendCommand(OpenSlotMediaEditorMenu(config))
    }

    private suspend fun onHideSlotContextMenuInteraction() {
        selectCurrentMediaSlot()
        sendCommand(CloseSlotContextMenu)
    }
}
