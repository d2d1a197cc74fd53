/*
 * Routes a clip selection either to an image length picker or to a fragment-based video trimmer
 * sheet, and reports each chosen clip or trim error to the caller as a Result of MediaClip. For
 * video, the effect looks up the fragment manager from the hosting view and shows a new trimmer
 * sheet preset to the current clip window and length limits. It then attaches a callback that
 * turns the cropped start and end into a MediaClip. Image results carry only a length, while video
 * results carry both length and offset, and dismissal is passed straight through on both paths.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerException
import com.torlavio.unfold.video.trimmer.VideoTrimmerParams
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import kotlin.Result
import kotlin.time.Duration

/** Launches the trimmer effect for the provided [params], forwarding callbacks to the caller. */
@Composable
fun LaunchVideoTrimmerSheetEffect(
    params: MediaClipSelectorParams,
    onTrimmed: (MediaClip) -> Unit,
    onError: (Throwable) -> Unit,
    onDismiss: () -> Unit,
) {
    val view = LocalView.current

    // Remembered per view, so the fragment manager lookup is not repeated on every recomposition.
    val manager = remember(view) {
        FragmentManager.findFragmentManager(view)
    }

    // Keyed on params, so a fresh sheet is shown whenever params change; a recomposition with
    // equal params, compared by data class equality, does not show it again.
    LaunchedEffect(params) {
        // Durations are converted to microseconds for the trimmer; for example, offset 2s and
        // duration 5s give start 2,000,000 and end 7,000,000.
        val sheet = VideoTrimmerBottomSheet.showNewInstance(
            fragmentManager = manager,
            params = VideoTrimmerParams(
                videoUri = params.mediaUri,
                null,
                startingTimeUs = params.clipOffset.inWholeMicroseconds,
                endingTimeUs = (params.clipOffset + params.clipDuration).inWholeMicroseconds,
                maxAllowedVideoDuration = params.maxClipLength,
                minAllowedVideoDuration = params.minClipLength,
                presetsParams = params.durationPresetParams,
                skipVideoTranscoding = true,
                productArea = ProductArea.CreatorToolsProject.VideoTemplate.value.toString(),
            )
        )

        // The trimmed output path is dropped, and the clip length is end minus start; a crop from
        // 1s to 4s yields length 3s at offset 1s.
        sheet.callback = trimmerCallback(
            onTrimmed = { _, cropStartUs, cropEndUs ->
                val duration = cropEndUs - cropStartUs
                onTrimmed(MediaClip(length = duration, offset = cropStartUs))
            },
            onError = onError,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Entry point for selecting video or image clips.
 *
 * For image assets, this delegates to [ImageClipLengthSelectorLayout]. For video assets, this
 * triggers [LaunchVideoTrimmerSheetEffect] and reports the selected [MediaClip] back to the caller.
 */
@Composable
fun MediaClipSelector(
    params: MediaClipSelectorParams,
    onResult: (Result<MediaClip>) -> Unit,
    onDismiss: () -> Unit,
) = if (params.mediaType == VideoTrackUserInputMediaType.IMAGE) {
    // Every selected length emits a success without an offset, while confirming only dismisses and
    // emits no result.
    ImageClipLengthSelectorLayout(
        onLengthSelected = { emitDurationSuccess(onResult, it) },
        onConfirm = onDismiss,
    )
} else {
    // Trimmer errors reach the caller as Result.failure rather than being thrown.
    LaunchVideoTrimmerSheetEffect(
        params,
        onTrimmed = { emitClipSuccess(onResult, it) },
        onError = { emitFailure(onResult, it) },
        onDismiss = onDismiss,
    )
}

/** Emits a successful image selection result. */
private fun emitDurationSuccess(onResult: (Result<MediaClip>) -> Unit, duration: Duration) {
    // Only length is set here, so the offset is whatever MediaClip supplies by default.
    onResult(
        Result.success(
            MediaClip(
                length = duration,
            ),
        ),
    )
}

/** Emits a successful video clip result. */
private fun emitClipSuccess(onResult: (Result<MediaClip>) -> Unit, clip: MediaClip) {
    onResult(Result.success(clip))
}

/** Emits a failure result. */
private fun emitFailure(onResult: (Result<MediaClip>) -> Unit, throwable: Throwable) {
    onResult(Result.failure(throwable))
}

/**
 * Builds a [VideoTrimmerCallback] that forwards trimmer lifecycle events to the provided
 * lambdas.
 */
private fun trimmerCallback(
    onTrimmed: (String, Duration, Duration) -> Unit,
    onError: (Throwable) -> Unit,
    onDismiss: () -> Unit,
) = object : VideoTrimmerCallback {
    override fun onVideoTrimmed(transcodedOutput: String, start: Duration, end: Duration) =
        onTrimmed(transcodedOutput, start, end)

    // The trimmer-specific exception is widened to Throwable for the caller.
    override fun onVideoTrimError(cause: VideoTrimmerException) = onError(cause)

    override fun onVideoTrimmerDismissed() = onDismiss()
}
