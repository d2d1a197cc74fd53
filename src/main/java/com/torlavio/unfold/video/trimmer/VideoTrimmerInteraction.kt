/*
 * Declares the closed set of events the video trimmer screen can emit, each carrying the durations
 * or selection it needs; being sealed, a when over these cases can be exhaustive without an else
 * branch.
 */
package com.torlavio.unfold.video.trimmer

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import kotlin.time.Duration

sealed class VideoTrimmerInteraction : UserInteraction {

    data class ScreenFirstShown(val params: VideoTrimmerParams) : VideoTrimmerInteraction()

    data object PlayPauseButtonClicked : VideoTrimmerInteraction()

    data object OnPrepareDismissal : VideoTrimmerInteraction()

    /**
     * Carries both the current position and the total length, so progress can be derived from
     * them, e.g. 15s of 60s is one quarter.
     */
    data class VideoPreviewProgressUpdated(val currentPlayingTime: Duration, val contentDuration: Duration) : VideoTrimmerInteraction()

    data object OnStartTrimming : VideoTrimmerInteraction()

    data class OnPresetSelected(val preset: DurationPreset) : VideoTrimmerInteraction()

    /**
     * Start and end bound the window of the given component; nothing here checks that start
     * precedes end.
     */
    data class OnTrimming(
        val component: VideoSegmentWindowComponent,
        val start: Duration,
        val end: Duration
    ) : VideoTrimmerInteraction()

    data object OnStartSeeking : VideoTrimmerInteraction()

    data class OnSeeking(val start: Duration) : VideoTrimmerInteraction()

    data class OnStopSeeking(val start: Duration) : VideoTrimmerInteraction()

    data class OnStopTrimming(
        val component: VideoSegmentWindowComponent,
        val start: Duration,
        val end: Duration
    ) : VideoTrimmerInteraction()
}
