package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.project.usecases.SaveExportedVideoUseCase
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_template.player.Player

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withContext

class VideoEditorViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val saveExportedVideoUseCase: SaveExportedVideoUseCase,
    private val announcementManager: AnnouncementManager,
    private val tracker: VideoEditorTracker,
    private val appReviewUseCase: AppReviewPromptUseCase,
    private val signUpWallUseCase: SignUpWallUseCase,
    initialState: VideoEditorViewState = VideoEditorViewState()
) : BaseViewModel<VideoEditorViewState, VideoEditorCommand, VideoEditorInteraction, VideoEditorAction>(initialState) {

    private var previewPlayer: Player? = null

    private lateinit var livePreviewState: AtomicReference<LivePreviewPlayerState>

    /**
     * Debounce functions
     */
    private lateinit var debounceFocusSlotAtTimeForPlaybackLazy: Lazy<(Duration) -> Unit>
    private lateinit var debounceSeekPreviewToLazy: Lazy<(Duration) -> Unit>

    private val boundLivePreviewPlayer: Player?
        get() {
            val previewPlayer = this.previewPlayer
            // Returns a player only while the live preview is Bound, so callers get null instead
            // of a player that is unbound. Reading this before livePreviewState is assigned
            // throws, because it is lateinit.
            return if (previewPlayer != null && livePreviewState.get() == LivePreviewPlayerState.Bound) {
                previewPlayer
            } else {
                null
            }
        }

    /**
     * Only the first page is treated as rendered.
     */
    private val currentRenderedPage: VideoProjectPageContent get() = project.firstPage()

    private val debounceFocusSlotAtTimeForPlayback get() = debounceFocusSlotAtTimeForPlaybackLazy.value
    private val debounceSeekPreviewTo get() = debounceSeekPreviewToLazy.value

    /**
     * Transitions apply only to start-from-scratch templates.
     */
    private val transitionsEnabled: Boolean get() = template.isStartFromScratch()

    /**
     * Interactions
     */
    private suspend fun exportResultInteraction(interaction: VideoEditorInteraction.ExportProjectResult) {
        // Hidden first so the loading overlay is cleared on every path, including the early
        // returns below.
        hideFullscreenLoading()

        val path = interaction.outputs.firstOrNull().orEmpty()

        val projectHasOption = interaction.exportOption != null
        val lowResolutionVideoNeedsGeneration = project.metadata.lowResolutionVideo == null

        // These steps only run when the project has no low-resolution video yet. The tooltip shows
        // only if its announcement key has not been announced.
        if (lowResolutionVideoNeedsGeneration) {
            sendCommand(VideoEditorCommand.PagePreview.Prepare(path))

            if (project.hasCustomAudioTrack()) {
                val isAnnounced = announcementManager.hasAnnounced("video_editor_sfs_custom_sound_track")
                if (!isAnnounced) {
                    sendCommand(VideoEditorCommand.AnnounceCustomSoundTrackOnboardingTooltip)
                }
            }
        }

        // The saved copy takes the watermark flag from the template at export time. The project
        // field itself is not changed here.
        val modifiedProject = project.copy(
            metadata = project.metadata.copy(
                hasOverlayWatermarkTrack = template.hasOverlayWatermarkTrack()
            )
        )

        saveExportedVideoUseCase.invoke(modifiedProject, File(path))

        logExportedVideo(interaction)

        // A shown review prompt ends the flow, so the sign-up wall never appears in the same
        // export.
        if (projectHasOption) {
            val shouldShowPrompt = appReviewUseCase.check(ReviewPromptTriggerEvent.ReelsExport)
            if (shouldShowPrompt) {
                sendCommand(VideoEditorCommand.ShowAppReviewPrompt)
                return
            }
        }

        val shouldShowSignUpWall = signUpWallUseCase.execute(true)
        if (!shouldShowSignUpWall) {
            return
        }

        sendCommand(VideoEditorCommand.ShowSignUpWall)
    }
    /**
     * Helpers
     */

    private fun VideoTemplate.findBestSeekTimeTo(toMediaTrackId: String): Duration {
        val mediaTracks = mediaTracks
        val trackIndex = mediaTracks.indexOfFirst { it.id == toMediaTrackId }

        // An unknown track id seeks to the start of the template.
        if (trackIndex < 0) {
            return Duration.ZERO
        }

        val track = mediaTracks[trackIndex]
        var hasTransition = false

        // Null or empty tracks mean there is no transition.
        if (tracks.isNullOrEmpty().not()) {
            hasTransition = tracks?.firstOrNull {
                it.isTransitionTrack() &&
                        it.start == track.start
            } != null
        }

        // A transition into this track starts at its start, so seek to where the previous media ends.
        val seekTimeMs =
            if (trackIndex > 0 && hasTransition) {
                // Example: the previous media ends at 5500 ms and the transition starts at this
                // track's start of 5000 ms, so the seek is 5500 ms. The first track always uses
                // its own start.
                mediaTracks[trackIndex - 1].end()
            } else {
                track.start
            }

        return seekTimeMs.toDuration(DurationUnit.MILLISECONDS)
    }


    private suspend fun focusMediaSlot(state: SlotState.Video) {
        stopPlayingVideo()
        seekPreviewTo(template.findBestSeekTimeTo(state.track.trackId))
        emitNewSlotCarouselState { _, input ->
            if (state.track.trackId == input.trackId) {
                VideoTrackSlotMode.SELECTED
            } else {
                VideoTrackSlotMode.DEFAULT
            }
        }

        tracker.userSelectMediaSlot(templateId = template.id)
    }

    private suspend fun focusMediaSlotAtTime(
        time: Duration,
        focusedSlotState: VideoTrackSlotMode,
        unfocusedSlotState: VideoTrackSlotMode,
        forceFocus: Boolean = false
    ) {
        withContext(dispatchers.default) {
            val trackAtTime = template.mediaTracks.firstOrNull {
                // The range includes both ends, so when one track's end equals the next track's
                // start, the first match in list order wins. When no track matches, no carousel
                // state is emitted.
                time in it.start.toDuration(DurationUnit.MILLISECONDS)..it.end().toDuration(DurationUnit.MILLISECONDS)
            } ?: return@withContext

            emitNewSlotCarouselState(forceFocus) { _, input ->
                if (input.trackId == trackAtTime.id) {
                    focusedSlotState
                } else {
                    unfocusedSlotState
                }
            }
        }
    }

    private suspend fun generateNewPreviewVideo() {
        // Skipped when a non-blank preview exists or the first page has no filled slot.
        if (project.metadata.lowResolutionVideo.isNullOrBlank().not()) {
            return
        }

        if (currentRenderedPage.hasFilledSlot().not()) {
            return
        }

        showFullscreenLoading()
        sendCommand(VideoEditorCommand.VideoGeneration.BuildPreviewVideo(project, template))
    }
}
