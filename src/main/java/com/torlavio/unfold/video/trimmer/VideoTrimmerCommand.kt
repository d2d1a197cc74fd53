/*
 * Defines the fixed set of commands for a video trimmer view: dismissal, animation, preview
 * seeking and playback, loading overlay, clipping, and reporting trim success or failure.
 */
package com.torlavio.unfold.video.trimmer

import com.torlavio.unfold.architecture.ViewCommand
import kotlin.time.Duration

/**
 * Sealed, so a when over these commands can be exhaustive without an else branch.
 */
sealed class VideoTrimmerCommand : ViewCommand {

    data object Dismiss : VideoTrimmerCommand()

    data object StartEnteringAnimation : VideoTrimmerCommand()

    data class SeekVideo(val start: Duration) : VideoTrimmerCommand()

    data object PlayVideoPreview : VideoTrimmerCommand()

    data object PauseVideoPreview : VideoTrimmerCommand()

    data object ShowFullScreenLoading : VideoTrimmerCommand()

    data object HideFullScreenLoading : VideoTrimmerCommand()

    data class ClipVideo(
        val start: Duration,
        val end: Duration,
        val preview: Duration
    ) : VideoTrimmerCommand()

    /**
     * Output is nullable, so receivers must handle a success that carries no output string.
     */
    data class NotifyVideoTrimmed(
        val output: String?,
        val start: Duration,
        val end: Duration
    ) : VideoTrimmerCommand()

    data class NotifyVideoTrimError(val cause: VideoTrimmerException) : VideoTrimmerCommand()
}
