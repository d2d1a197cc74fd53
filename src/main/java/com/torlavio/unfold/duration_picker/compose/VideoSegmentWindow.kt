package com.torlavio.unfold.duration_picker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentCallback
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView
import kotlin.time.Duration

/**
 * Composable function for displaying and interacting with a video segment window.
 * Hosts a [VideoSegmentWindowView] that renders the segment window and the current playback position,
 * and forwards its trimming and seeking events to the given callbacks.
 *
 * @param state The state of the video segment window, including its segment window and playback indicator state.
 * @param modifier Modifier for styling the component.
 * @param onStartTrimming Callback invoked when the trimming interaction starts.
 * @param onTrimming Callback invoked while the user is trimming. Provides the current start and end durations of the trimmer.
 * @param onStopTrimming Callback invoked when the trimming interaction ends. Provides the final start and end durations.
 * @param onStartSeeking Callback invoked when the user starts seeking.
 * @param onSeeking Callback invoked while the user is seeking. Provides the current seek duration.
 * @param onStopSeeking Callback invoked when the user stops seeking. Provides the final seek duration.
 */
@Composable
fun VideoSegment(
    state: VideoSegmentState,
    modifier: Modifier = Modifier,
    onStartTrimming: (VideoSegmentWindowComponent) -> Unit = {},
    onTrimming: (VideoSegmentWindowComponent, Duration, Duration) -> Unit = { _, _, _ -> },
    onStopTrimming: (VideoSegmentWindowComponent, Duration, Duration) -> Unit = { _, _, _ -> },
    onStartSeeking: () -> Unit = {},
    onSeeking: (Duration) -> Unit = {},
    onStopSeeking: (Duration) -> Unit = {},
) {
    // The factory runs once per view instance, so the callback keeps the lambdas captured at first
    // composition. Only the update block re-runs on recomposition, pushing the current segment
    // window and playback indicator state to the view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            VideoSegmentWindowView(context).apply {
                // The callback is assigned only here, not in update, so lambdas passed on later
                // recompositions do not replace these.
                callback = videoSegmentCallback(
                    onStartTrimming,
                    onTrimming,
                    onStopTrimming,
                    onStartSeeking,
                    onSeeking,
                    onStopSeeking
                )
            }
        },
        update = { view ->
            view.render(state.segmentWindowState)
            view.renderPlayback(state.playbackIndicatorState)
        }
    )
}

/**
 * Adapts the separate lambdas to the single VideoSegmentCallback interface the view expects. Each
 * override forwards its arguments unchanged, so start, end and seek durations reach the caller
 * exactly as the view reports them.
 */
private fun videoSegmentCallback(
    onStartTrimming: (VideoSegmentWindowComponent) -> Unit = {},
    onTrimming: (VideoSegmentWindowComponent, Duration, Duration) -> Unit = { _, _, _ -> },
    onStopTrimming: (VideoSegmentWindowComponent, Duration, Duration) -> Unit = { _, _, _ -> },
    onStartSeeking: () -> Unit = {},
    onSeeking: (Duration) -> Unit = {},
    onStopSeeking: (Duration) -> Unit = {},
): VideoSegmentCallback = object : VideoSegmentCallback {
    override fun onStartTrimming(component: VideoSegmentWindowComponent) = onStartTrimming.invoke(component)
    override fun onTrimming(component: VideoSegmentWindowComponent, start: Duration, end: Duration) =
        onTrimming.invoke(component, start, end)

    override fun onStopTrimming(component: VideoSegmentWindowComponent, start: Duration, end: Duration) =
        onStopTrimming.invoke(component, start, end)

    override fun onStartSeeking() = onStartSeeking.invoke()

    override fun onSeeking(at: Duration) = onSeeking.invoke(at)

    override fun onStopSeeking(at: Duration) = onStopSeeking.invoke(at)
}
