package com.torlavio.unfold.video_editor.presentation

import androidx.annotation.VisibleForTesting
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.domain.project.entities.MediaEffectTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewPlayerState
import com.torlavio.unfold.video_editor.presentation.states.TaggedLivePreviewException
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

public class VideoEditorViewModel(
    internal val errorReporter: ErrorReporter,
) : BaseViewModel() {
    private var customSound: Track? = null

    private var livePreviewRetryAttempts: Int = 0

    private var subscription: StoreKitSubscription? = null

    private val _screenState: MutableStateFlow<VideoEditorState> = MutableStateFlow(VideoEditorState())

    private val _previewPlaybackState: MutableStateFlow<VideoEditorPreviewPlaybackState> =
        MutableStateFlow(VideoEditorPreviewPlaybackState.Default)

    @VisibleForTesting
    internal val slotCarousel: StateFlow<VideoSlotCarouselState> =
        MutableStateFlow(VideoSlotCarouselState())

    private val _progressOverlayState: MutableStateFlow<VideoEditorProgressOverlayState> =
        MutableStateFlow<VideoEditorProgressOverlayState>(VideoEditorProgressOverlayState.Hidden)

    private val livePreviewState: AtomicReference<LivePreviewPlayerState> =
        AtomicReference<LivePreviewPlayerState>(LivePreviewPlayerState.Empty)

    internal suspend fun handleSubscription(
        previous: StoreKitSubscription?,
        next: StoreKitSubscription
    ) {
        // Stored before the equality check so the newest instance is kept even when it equals the
        // previous one.
        subscription = next
        if (previous == next) {
            // No change regarding `subscription` status. We don't need to do anything.
            return
        }
        updateSubscriptionBadgeState()
        // A null previous value means this is the first subscription seen, so there is nothing to
        // compare the undo/redo stack against.
        if (previous != null) {
            // The subscription changed since the last known one: reset the undo/redo stack if needed.
            resetUndoRedoIfNeeded(
                previousSubscription = previous,
                currentSubscription = next,
            )
        }
    }

    @VisibleForTesting
    internal fun isUsingLivePreview(): Boolean {
        val template = template
        return template.supportsLivePreview()
    }

    @VisibleForTesting
    internal suspend fun handleProject(previous: VideoProject, next: VideoProject) {
        // Assigned first because the refresh steps below read `project` and must see `next`.
        this.project = next
        refreshCustomSoundReferenceIfRequired(next)
        refreshTemplateIfRequired(previous, next)
        if (refreshProjectWatermarkAnnotationIfRequired()) {
            // The project watermark annotation was refreshed, so the rest of the handling is skipped here.
            return
        }
        prepareUndoRedo()
        emitProjectDefaultState()
        emitProjectPreviewActionsDefaultState()
        if (slotCarousel.value.isEmptyState) {
            // There are no slots yet: emit a new carousel with the first slot selected.
            emitNewSlotCarouselState(
                eachSlotMode = { index: Int, _: VideoTrackUserInput ->
                    if (index == 0) VideoTrackSlotMode.SELECTED else VideoTrackSlotMode.DEFAULT
                },
            )
        } else {
            // The slots already exist: just select the current media slot.
            selectCurrentMediaSlot()
        }
        if (isUsingLivePreview()) {
            refreshLivePreview()
        } else {
            generateNewPreviewVideo()
            preparePreviewVideo(previous, next)
        }
    }

    /**
     * Cancellation is not a live-preview failure, so it is neither reported nor shown, and the
     * player state is left as it was.
     */
    private suspend fun handleLivePreviewError(cause: Throwable, at: String) {
        if (cause is CancellationException) {
            return
        }
        // Marked failed before reporting, so the state already reads Failure while the error is
        // reported and the UI is reset.
        livePreviewState.set(LivePreviewPlayerState.Failure)
        // `at` names the failing step in the tag, and the retry count at failure time goes with
        // the report.
        errorReporter.e(
            tag = "VideoEditorViewModel",
            throwable = TaggedLivePreviewException(
                tag = "VideoEditorViewModel.$at",
                retryAttempts = livePreviewRetryAttempts,
                cause = cause,
            ),
        )
        // Enable the live preview error placeholder.
        _screenState.update {
            it.withLivePreviewError(show = true)
        }
        // Reset the preview playback position.
        _previewPlaybackState.update {
            it.copy(
                position = 0.seconds,
                isPlaying = false
            )
        }
        selectCurrentMediaSlot(animateChanges = true)
        // Release the live-preview player.
        releaseLivePreviewPlayer()
    }

    /**
     * A null subscription counts as not pro.
     */
    private fun StoreKitSubscription?.isPro(): Boolean {
        return this?.isPro() == true
    }

    /**
     * A null subscription counts as not paid, so any gated content requires a subscription.
     */
    private fun StoreKitSubscription?.isPaid(): Boolean {
        return this?.isPaid() == true
    }

    private fun isProjectWatermarkAnnotationRefreshRequired(): Boolean {
        val videoHasWatermarkForThisTemplate = template.hasOverlayWatermarkTrack()
        val projectHasWatermarkAnnotationApplied = project.metadata.videoHasWatermark
        // True whenever the template's overlay watermark track and the project metadata disagree,
        // in either direction.
        return videoHasWatermarkForThisTemplate != projectHasWatermarkAnnotationApplied
    }

    /**
     * A paid subscription always clears the requirement. For example, a premium template with
     * `hasWatermark = true`, no paid sound and no paid tracks returns false, while the same
     * template with `hasWatermark = false` and no paid plan returns true.
     */
    private fun isSubscriptionRequiredForThisProject(hasWatermark: Boolean): Boolean {
        val isTemplatePremium = template.isPremium()
        val isCustomSoundRequiresProSubscription =
            customSound?.tier == TrackTier.PAID
        // Checked only while nothing before already requires a subscription.
        val itemRequiresPlanSubscription = isCustomSoundRequiresProSubscription || run {
            // Only the first page's tracks are checked, and null track lists count as empty.
            val transitionTracks: List<TransitionTrackUserInput> =
                project.firstPage().transitionTracks ?: emptyList()
            transitionTracks.any { it.item.requiresPlus }
        } || run {
            val mediaEffectTracks: List<MediaEffectTrackUserInput> =
                project.firstPage().mediaEffectTracks ?: emptyList()
            mediaEffectTracks.any { it.item.requiresPlus }
        }
        // A premium template needs a subscription while the video has no watermark.
        val templateRequiresProSubscription = !hasWatermark && isTemplatePremium

        return (templateRequiresProSubscription ||
            itemRequiresPlanSubscription) && !subscription.isPaid()
    }

    private fun isProSubscriptionRequiredForThisProject(): Boolean {
        return false
    }

    internal fun hideFullscreenLoading() {
        _progressOverlayState.value = VideoEditorProgressOverlayState.Hidden
    }

    public companion object
}
