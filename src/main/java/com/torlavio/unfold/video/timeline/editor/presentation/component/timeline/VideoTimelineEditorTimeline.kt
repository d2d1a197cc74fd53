/*
 * Shows the timeline area of the video timeline editor through two overloads. The stateful one
 * reads state from a Hilt-provided view model and passes that state and the view model's
 * track-selection handler to the stateless one, which lays content out in a ConstraintLayout.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState

@Composable
internal fun VideoTimelineEditorTimeline(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorTimelineViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates stop off screen.
    val state by model.state.collectAsStateWithLifecycle()
    // Passing a method reference keeps the stateless overload free of any view model, so it can be
    // previewed.
    VideoTimelineEditorTimeline(
        state = state,
        modifier = modifier,
        onTrackSelected = model::onTrackSelected
    )
}

/**
 * Stateless overload; onTrackSelected defaults to a no-op, so callers without a view model need
 * not supply one.
 */
@Composable
internal fun VideoTimelineEditorTimeline(
    state: VideoTimelineEditorState,
    modifier: Modifier = Modifier,
    onTrackSelected: (Track) -> Unit = {}
) = ConstraintLayout(
    modifier = modifier
) {
}

@Preview
@Composable
private fun VideoTimelineEditorTimelinePreview() = UnfoldTheme(true) {
}
