/*
 * Renders the video editor's timeline by collecting the view model's state and passing it to
 * TimelinePanel, whose user events go straight back to view model methods. Data flows one way from
 * model.state into the panel, and changes return only through these callbacks, so the panel
 * redraws whenever the view model emits a new state. A preview shows the panel with fixed sample
 * data and no-op callbacks.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlin.time.Duration.Companion.seconds

/**
 * The model defaults to a Hilt-provided instance scoped to the nearest ViewModelStoreOwner, so
 * callers normally pass only a modifier.
 */
@Composable
fun VideoTimelineEditorTimeline(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorTimelineViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so state stops updating while the screen is below
    // STARTED, and the delegate makes each new value trigger recomposition.
    val state by model.state.collectAsStateWithLifecycle()
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The resize-completed callback receives an argument that this lambda drops, because the
        // view model's handler takes none.
        TimelinePanel(
            state = state,
            onTrackSelected = model::onSelectTrack,
            onTrackResizedFromStart = model::onTrackResizedFromStart,
            onTrackResizedFromEnd = model::onTrackResizedFromEnd,
            onTrackResizeCompleted = {
                model.onTrackResizeCompleted()
            },
            onScaleChanged = model::onTimeScaleChanged,
            onTimelinePositionChange = model::onTimelinePositionChange,
            onAddMediaClick = model::onAddMediaClick
        )
    }
}

@Composable
@Preview(showSystemUi = true)
private fun VideoTimelineEditorTimelinePreview() {
    UnfoldTheme(true) {
        Box(
            modifier = Modifier
                .height(240.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Track A spans 10s to 20s and track B spans 35s to 45s, leaving a gap between them.
            // The currentTime of 45s sits exactly at B's end, and each track's min and max
            // duration equal its duration.
            TimelinePanel(
                state = TimelineState(
                    tracks = listOf(
                        TrackState(
                            id = "trackStateA",
                            start = 10.seconds,
                            mediaSourceOffset = 10.seconds,
                            duration = 10.seconds,
                            minDuration = 10.seconds,
                            maxDuration = 10.seconds,
                            trackContentState = TrackContentState.Image(
                                imageRef = "image.jpg"
                            )
                        ),
                        TrackState(
                            id = "trackStateB",
                            start = 35.seconds,
                            mediaSourceOffset = 30.seconds,
                            duration = 10.seconds,
                            minDuration = 10.seconds,
                            maxDuration = 10.seconds,
                            trackContentState = TrackContentState.Image(
                                imageRef = "image.jpg"
                            )
                        )
                    ),
                    currentTime = 45.seconds
                ),
                onTrackSelected = { _ -> },
                onTrackResizedFromStart = { _, _ -> },
                onTrackResizedFromEnd = { _, _ -> },
                onTrackResizeCompleted = { _ -> },
                onScaleChanged = { _ -> },
                onTimelinePositionChange = {},
                onAddMediaClick = {}
            )
        }
    }
}
