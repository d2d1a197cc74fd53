package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckProPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.presentation.changemanager.VideoEditorChangeUndoRedo
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.states.ProjectContainerState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import kotlinx.coroutines.flow.StateFlow

class VideoEditorViewModel(
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val checkProPlanAvailableUseCase: CheckProPlanAvailableUseCase,
    private val videoEditorChangeUndoRedo: VideoEditorChangeUndoRedo,
    private val announcementManager: AnnouncementManager,
    private val previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState>,
    private val slotCarousel: StateFlow<VideoSlotCarouselState>
) : BaseViewModel() {
    /**
     * A video slot to seek to once the next preview is prepared, cleared after use.
     */
    private var trackToResumePlayerAfterPreviewGeneration: SlotState.Video? = null

    private suspend fun preparePreviewVideo(previous: VideoProject, next: VideoProject) {
        // A null or blank low resolution video means there is nothing to preview yet.
        if (next.metadata.lowResolutionVideo
            .isNullOrBlank()) {
            return
        }
        // An unchanged low resolution video needs no new preview, unless the same project is passed twice
        if (previous != next && next.metadata.lowResolutionVideo == previous.metadata.lowResolutionVideo) {
            return
        }

        sendCommand(VideoEditorCommand.PagePreview.Prepare(project.metadata.lowResolutionVideo.orEmpty()))

        if (project.hasCustomAudioTrack()) {
            val hasSeenSwipeForMoreSoundTrackTooltip =
                announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
            if (!hasSeenSwipeForMoreSoundTrackTooltip) {
                sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
            }
        }

        // Seeking to the current time keeps the playback position across the new preview.
        val playingTime = previewPlaybackState.value.currentPlayingTime
        seekPreviewTo(playingTime)
        selectCurrentMediaSlot(resumePlayer = true)

        // This runs after the general seek, so its seek replaces the one to the current playing
        // time.
        trackToResumePlayerAfterPreviewGeneration?.let { slot ->
            val slots = slotCarousel.value.slots
            val track = slots.filterIsInstance<SlotState.Video>()
                .firstOrNull { it.track.mediaPath == slot.track.mediaPath }
                ?: return
            val bestTime = template.findBestSeekTimeTo(track.track.trackId)
            seekPreviewTo(bestTime)
            trackToResumePlayerAfterPreviewGeneration = null
        }
    }

    private fun prepareUndoRedo() {
        videoEditorChangeUndoRedo.newState(
            project = project,
            isPreview = isUsingLivePreview()
        )
    }

    private suspend fun proceedWithExportOrRequestSubscription(interaction: VideoEditorInteraction.ExportOptionSelected) {
        when {
            // Pro is checked before plus, so a project needing both shows only the pro dialog.
            isProSubscriptionRequiredForThisProject() -> {
                val isProPlanAvailable = checkProPlanAvailableUseCase.execute()
                sendCommand(VideoEditorCommand.ShowBecomeMemberDialog(
                    showProVipBadge = isProPlanAvailable
                ))
            }
            isSubscriptionRequiredForThisProject(template.hasOverlayWatermarkTrack()) -> {
                val isPlusPlanAvailable = checkPlusPlanAvailableUseCase.execute()
                sendCommand(VideoEditorCommand.ShowBecomeMemberDialog(
                    showPlusVipBadge = isPlusPlanAvailable
                ))
            }
            else -> {
                sendCommand(
                    VideoEditorCommand.VideoGeneration.ProceedWithExport(
                        interaction.continuation,
                        interaction.exportOption
                    )
                )
            }
        }
    }

    /**
     * Returns a copy and leaves the receiver unchanged.
     */
    private suspend fun ProjectContainerState.refreshContainerSubscriptionState(): ProjectContainerState {
        // The plan check runs only when the pro badge should render, otherwise the result is null
        // and the plus check follows.
        val isProBadgeAvailable = shouldRenderTryProBadge().takeIf { it == true }
            ?.let { checkProPlanAvailableUseCase.execute() }
        if (isProBadgeAvailable == true) {
            return copy(
                mode = SubscriptionBadgeView.Mode.PRO
            )
        }

        // When the plus badge should not render, the elvis returns early with no badge mode.
        val isPlusVipBadge = shouldRenderTryPlusBadge().takeIf { it == true }
            ?.let { checkPlusPlanAvailableUseCase.execute() }
            ?: return copy(
                mode = null
            )

        return copy(
            mode = if (isPlusVipBadge) SubscriptionBadgeView.Mode.PLUS else null
        )
    }
}
