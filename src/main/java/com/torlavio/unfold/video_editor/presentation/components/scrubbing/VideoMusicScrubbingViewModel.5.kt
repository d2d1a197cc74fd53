package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProject
import com.torlavio.unfold.video_editor.domain.project.entities.VideoProjectPageContent
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.Dismiss
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.NotifyEvent
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.ShowMoreOptionsContextMenu
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.ShowSubscriptionScreen
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.StartClosingAnimation
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingCommand.StartEnteringAnimation
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingEvent.ScreenDismissed
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingInteraction.OnPreviewVideoProgressUpdated
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// This file is an excerpt of the view model. It holds the interaction handlers
// and uses these members declared elsewhere in the class:
//   suspend fun buildInitialState(): VideoMusicScrubbingScreenState
//   fun defaultTooltipState(subscription: StoreKitSubscription): TooltipState
//   val replacingTrack: Track?
//   fun VideoMusicScrubbingScreenState.indicate(indication: LivePreviewIndication, unlessFailure: Boolean = ...): VideoMusicScrubbingScreenState
//   fun VideoMusicScrubbingScreenState.playing(playing: Boolean): VideoMusicScrubbingScreenState
//   suspend fun initialVideoProjectLoad()
//   suspend fun invalidateTemplate(): VideoTemplate
//   suspend fun loadAudioTrack()
//   suspend fun refreshPreview()
//   suspend fun releasePreviewPlayer()
//   suspend fun replaceAudioTrackIfNeeded()
//   suspend fun toggleVideoPreviewPlayingState()
//   suspend fun trackSoundRemoved()
//   fun updateProgressIndicators(currentPlayingTime: Duration)
//   fun VideoProject.withWatermarkAnnotationFrom(template: VideoTemplate): VideoProject
class VideoMusicScrubbingViewModel(
    private val storeKit: StoreKit
) : BaseViewModel() {

    private lateinit var project: VideoProject
    private lateinit var initialProjectReference: VideoProject
    private var template: VideoTemplate? = null
    private var requestTrackReplacement: Boolean = false

    private val _screenState = MutableStateFlow(VideoMusicScrubbingScreenState())
    val screenState: StateFlow<VideoMusicScrubbingScreenState> = _screenState.asStateFlow()

    private suspend fun onPrepareDismissal() {
        // The preview player is released before the event goes out and the screen is dismissed.
        releasePreviewPlayer()

        // Any inequality with the snapshot counts as an update, not only an audio change. The
        // replacement flag is reported in both outcomes.
        val soundWasUpdated = initialProjectReference != project
        val event = if (soundWasUpdated)
            ScreenDismissed.WithUpdatedProject(project, requestTrackReplacement)
        else
            ScreenDismissed.WithNoChanges(requestTrackReplacement)

        // The event is sent before Dismiss so it goes out before the screen closes.
        sendCommand(NotifyEvent(event))
        sendCommand(Dismiss)
    }

    private suspend fun onDeleteSoundOptionSelected() {
        // Rendered videos are cleared because they no longer match the audio. Only the first page
        // is kept, with its track removed.
        project = project.withClearedLowAndHighResolutionVideos().run {
            copy(content = content.copy(pages = listOf(firstPage().copy(audioTrack = null))))
        }
        trackSoundRemoved()
        // Closing goes through the animation rather than sending Dismiss directly.
        sendCommand(StartClosingAnimation)
    }

    private suspend fun onReplaceSoundOptionSelected() {
        // Only a flag is set and the project is unchanged. Unless other edits were made, dismissal
        // reports WithNoChanges with replacement requested.
        requestTrackReplacement = true
        sendCommand(StartClosingAnimation)
    }

    private suspend fun onCloseButtonClicked() {
        sendCommand(StartClosingAnimation)
    }

    // The button is hidden while the context menu is open and shown again once it closes
    private fun onMoreOptionsShown() =
        _screenState.update { it.copy(moreOptionsButtonState = MoreOptionsButtonState.Hidden) }

    private fun onMoreOptionsHidden() =
        _screenState.update { it.copy(moreOptionsButtonState = MoreOptionsButtonState.Shown) }

    private suspend fun onMoreOptionsButtonClicked() {
        sendCommand(ShowMoreOptionsContextMenu)
    }

    private suspend fun onTrackClicked() =
        toggleVideoPreviewPlayingState()

    private fun onPreviewProgressUpdated(interaction: OnPreviewVideoProgressUpdated) =
        updateProgressIndicators(interaction.currentPlayingTime)

    private fun onSubscriptionRequiredTooltipDismissed() {
        _screenState.value = screenState.value.copy(tooltipState = TooltipState.Hidden)
    }

    private suspend fun onSubscriptionRequiredTooltipClicked() {
        sendCommand(ShowSubscriptionScreen)
    }

    private suspend fun onEnteringAnimationEnded() =
        replaceAudioTrackIfNeeded()

    private suspend fun onScreenFirstShown() {
        sendCommand(StartEnteringAnimation)
        sendCommand(NotifyEvent(VideoMusicScrubbingEvent.ScreenShown))

        initialVideoProjectLoad()
        loadAudioTrack()
        invalidateTemplate()

        // Playback starts only when no track is being replaced.
        _screenState.value = buildInitialState()
            .playing(replacingTrack == null)
            .indicate(LivePreviewIndication.Loading)

        // Subscription collection starts after the template is invalidated and the initial state
        // is built. Each emission then overwrites that state's tooltip.
        storeKit.activeSubscriptionChanged.onEach { subscription ->
            onSubscriptionStateChanged(subscription)
        }.launchIn(viewModelScope)
    }

    private suspend fun onSubscriptionStateChanged(subscription: StoreKitSubscription) {
        _screenState.update { it.copy(tooltipState = defaultTooltipState(subscription)) }

        // With a null template both flags are false, so only the tooltip changes.
        val wasFreeTemplateAndNowInPremiumSub = template?.hasOverlayWatermarkTrack() == true && subscription.isPaid()

        val wasPremiumTemplateAndNowInFreeSub = template?.hasOverlayWatermarkTrack() == false && subscription.isPaid().not()
        // Nothing is rebuilt unless watermark presence disagrees with paid status: a watermarked
        // template with a paid subscription, or an unwatermarked one without.
        if (wasPremiumTemplateAndNowInFreeSub.not() && wasFreeTemplateAndNowInPremiumSub.not()) return

        // Rendered videos are cleared since the watermark changes. The annotation is then taken
        // from the freshly invalidated template.
        project = project.withClearedLowAndHighResolutionVideos()
        val template = invalidateTemplate()
        project = project.withWatermarkAnnotationFrom(template)

        _screenState.update {
            // Playback is paused and Loading is shown, unless a failure is already indicated.
            it.playing(false)
                .indicate(LivePreviewIndication.Loading, unlessFailure = true)
        }
        refreshPreview()
    }
}
