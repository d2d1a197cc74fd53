/*
 * Declares every event the video music scrubbing screen can send, as one sealed interface that
 * extends UserInteraction. Most cases are data objects with no payload, and the rest are data
 * classes carrying a playback time, a track offset or a preview surface.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import android.view.Surface
import com.torlavio.unfold.architecture.UserInteraction
import kotlin.time.Duration

/**
 * Being sealed, the set of cases is closed, so a `when` over this type can be exhaustive without
 * an else branch.
 */
internal sealed interface VideoMusicScrubbingInteraction: UserInteraction {
    data object OnPrepareDismissal: VideoMusicScrubbingInteraction
    data object OnCloseButtonClicked: VideoMusicScrubbingInteraction
    data object ScreenFirstShown: VideoMusicScrubbingInteraction
    data object EnteringAnimationEnded: VideoMusicScrubbingInteraction
    /**
     * The position comes as a Duration, while the scrubbing events below use plain milliseconds in
     * a Long.
     */
    data class OnPreviewVideoProgressUpdated(val currentPlayingTime: Duration): VideoMusicScrubbingInteraction
    data class OnTrackScrubbing(val initialOffsetInMillisecond: Long): VideoMusicScrubbingInteraction
    /**
     * This has the same payload as OnTrackScrubbing, so only the case type tells the two events
     * apart.
     */
    data class OnTrackScrubbed(val initialOffsetInMillisecond: Long): VideoMusicScrubbingInteraction
    data object OnSubscriptionRequiredTooltipClicked: VideoMusicScrubbingInteraction
    data object OnSubscriptionRequiredTooltipDismissed: VideoMusicScrubbingInteraction
    data object OnDeleteSoundOptionSelected: VideoMusicScrubbingInteraction
    data object OnReplaceSoundOptionSelected: VideoMusicScrubbingInteraction
    data object OnTrackClicked: VideoMusicScrubbingInteraction
    data object OnMoreOptionsButtonClicked: VideoMusicScrubbingInteraction
    data object OnMoreOptionsHidden: VideoMusicScrubbingInteraction
    data object OnMoreOptionsShown: VideoMusicScrubbingInteraction
    data object OnBeatSyncModeButtonClicked: VideoMusicScrubbingInteraction
    data object OnBeatSyncSpeedIndicatorClicked: VideoMusicScrubbingInteraction
    data object OnEnableBeatSyncConfirmed: VideoMusicScrubbingInteraction
    /**
     * isRetry defaults to false, so a plain bind needs only the surface.
     */
    data class BindLivePreviewPlayer (val surface: Surface, val isRetry: Boolean = false): VideoMusicScrubbingInteraction
    data object KillLivePreviewPlayer: VideoMusicScrubbingInteraction
}
