package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.project.entities.RgbaColor
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.loading.VideoEditorProgressOverlayState
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.states.PreviewState
import com.torlavio.unfold.video_editor.presentation.states.SoundButtonState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewActionsState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorPreviewPlaybackState
import com.torlavio.unfold.video_editor.presentation.states.VideoEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class VideoEditorViewModel(
    private val tracker: VideoEditorTracker,
    private val soundsTracker: SoundsTracker,
) : BaseViewModel() {

    /**
     * Reading this or any lateinit flow below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var initialization: Deferred<Unit>

    lateinit var template: VideoTemplate
    lateinit var project: VideoProject
    var subscription: StoreKitSubscription? = null

    /**
     * Each state is a pair: the mutable flow is written only through update calls in this class,
     * and the read-only flow is the one exposed for observation.
     */
    internal lateinit var _screenState: MutableStateFlow<VideoEditorState>
        private set
    lateinit var screenState: StateFlow<VideoEditorState>
        private set

    internal lateinit var _previewActionsState: MutableStateFlow<VideoEditorPreviewActionsState>
        private set
    lateinit var previewActionsState: StateFlow<VideoEditorPreviewActionsState>
        private set

    internal lateinit var _previewPlaybackState: MutableStateFlow<VideoEditorPreviewPlaybackState>
        private set
    lateinit var previewPlaybackState: StateFlow<VideoEditorPreviewPlaybackState>
        private set

    internal lateinit var _slotCarousel: MutableStateFlow<VideoSlotCarouselState>
        private set
    lateinit var slotCarousel: StateFlow<VideoSlotCarouselState>
        private set

    internal lateinit var _progressOverlayState: MutableStateFlow<VideoEditorProgressOverlayState>
        private set
    lateinit var progressOverlayState: StateFlow<VideoEditorProgressOverlayState>
        private set

    var debounceScope: CoroutineScope? = null

    /**
     * Read from the template on every access, so it needs template to be assigned first.
     */
    val shouldHaveWatermarkRemovalButton: Boolean
        get() = template.hasOverlayWatermarkTrack()

    var customSound: Track? = null
    var customSoundFailedToDownload = false
    var currentTrimmingTrack: VideoTrackUserInput? = null

    var trackToResumePlayerAfterPreviewGeneration: SlotState.Video? = null

    /**
     * Does nothing unless the preview is currently playing, so no pause command is sent for an
     * already paused preview.
     */
    private suspend fun stopPlayingVideo() {
        // Any failure from the player or from sending the command goes to handleLivePreviewError,
        // tagged "stopPlayingVideo", instead of reaching the caller.
        try {
            if (!previewActionsState.value.isPlaying) return

            if (isUsingLivePreview()) {
                getBoundLivePreviewPlayer()?.playWhenReady(false)
            } else {
                sendCommand(VideoEditorCommand.PagePreview.Pause)
            }
            // Also recomputes the watermark button flag from the template each time playback
            // stops.
            _previewActionsState.update { it.copy(isPlaying = false, shouldHaveWatermarkRemovalButton = shouldHaveWatermarkRemovalButton) }
        } catch (t: Throwable) {
            handleLivePreviewError(t, "stopPlayingVideo")
        }
    }

    /**
     * Only the CustomTrack and AddCustomTrack sound button states hold a loading flag; every other
     * state is left unchanged.
     */
    private fun toggleCustomSoundLoadingState(isLoading: Boolean) {
        _previewActionsState.update {
            it.copy(
                soundButtonState = when (val soundButtonState = it.soundButtonState) {
                    is SoundButtonState.CustomTrack -> soundButtonState.copy(isLoading = isLoading)
                    is SoundButtonState.AddCustomTrack -> soundButtonState.copy(isLoading = isLoading)
                    else -> it.soundButtonState
                }
            )
        }
    }

    private fun trackCustomSoundFilterSelected(filterKey: String) {
        soundsTracker.userClicksOnMusicFilter(product = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, projectId = project.id, projectType = "video-template", communityId = template.id, category = filterKey)
    }

    private fun trackCustomSoundPreviewStarted(filterKey: String, trackId: String) {
        soundsTracker.userPreviewsTrack(product = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, projectId = project.id, trackId = trackId, projectType = "video-template", communityId = template.id, category = filterKey)
    }

    /**
     * A null filter key is reported as an empty category.
     */
    private fun trackCustomSoundSelected(filterKey: String?, trackId: String) {
        soundsTracker.userAddsTrack(product = ProductArea.CreatorToolsProject.VideoTemplate, productPage = ProductPage.VideoEditorPage.Editor, projectId = project.id, trackId = trackId, projectType = "video-template", communityId = template.id, category = filterKey.orEmpty())
    }

    /**
     * transitionSource is "1" whenever a source item is given and null otherwise.
     */
    private fun trackTransitionAppliedToAll(sourceItem: TransitionItem?, selectedDirection: TransitionItem.Direction? = null, selectedColor: RgbaColor? = null) {
        tracker.userClickTransitionApplyToAll(templateId = template.id, category = sourceItem?.category?.analyticsKey, transitionName = TransitionItem.getAnalyticsKeyOrNone(sourceItem), transitionSource = sourceItem?.let { "1" }, directionChange = selectedColor != null && selectedColor != RgbaColor.getDefault(), color = selectedDirection?.analyticsKey)
    }

    private fun trackTransitionSaved(sourceItem: TransitionItem?, selectedDirection: TransitionItem.Direction? = null, selectedColor: RgbaColor? = null) {
        tracker.userClickSaveTransition(templateId = template.id, category = sourceItem?.category?.analyticsKey, transitionName = TransitionItem.getAnalyticsKeyOrNone(sourceItem), transitionSource = sourceItem?.let { "1" }, directionChange = selectedColor != null && selectedColor != RgbaColor.getDefault(), color = selectedDirection?.analyticsKey)
    }

    var projectObserverTask: (suspend CoroutineScope.() -> Unit)? = null
    var projectObserverJob: Job? = null

    /**
     * MutableStateFlow.update retries its lambda when another writer changes the value first, so
     * refreshContainerSubscriptionState may run more than once for a single call.
     */
    private suspend fun updateSubscriptionBadgeState() {
        _screenState.update { state ->
            val updatedContainerState = refreshContainerSubscriptionState(state.containerState)
            state.copy(containerState = updatedContainerState)
        }
    }

    /**
     * Sets the show flag only on a Live preview state; any other preview state is returned as it
     * is.
     */
    private fun VideoEditorState.withLivePreviewError(
        show: Boolean,
    ): VideoEditorState {
        return copy(
            previewState = (previewState as? PreviewState.Live)?.copy(
                show = show,
            ) ?: previewState,
        )
    }

    /**
     * Looks only at Video slots and returns the first one in SELECTED mode, or null when none is
     * selected.
     */
    val focusedSlot: SlotState.Video?
        get() = slotCarousel.value.slots.filterIsInstance<SlotState.Video>().find { it.mode == VideoTrackSlotMode.SELECTED }

}
