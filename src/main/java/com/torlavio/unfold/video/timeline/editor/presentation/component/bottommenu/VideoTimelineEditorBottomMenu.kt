/*
 * Shows the video timeline editor's bottom menu in two layers. The stateful overload gets a
 * Hilt-provided view model, collects its state and passes that state and the model's button
 * handlers to the stateless overload. The stateless overload only lays out the row, so previews
 * can drive it with a fixed state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun VideoTimelineEditorBottomMenu(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorBottomMenuViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers
    // recomposition through the delegate.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorBottomMenu(
        state = state,
        modifier = modifier,
        onAddMediaButtonPressed = model::onAddMediaButtonPressed,
        onReorderButtonPressed = model::onReorderButtonPressed,
    )
}

/**
 * The callbacks default to no-ops, so the preview can supply only a state.
 */
@Composable
fun VideoTimelineEditorBottomMenu(
    state: VideoTimelineEditorBottomMenuState,
    modifier: Modifier = Modifier,
    onAddMediaButtonPressed: () -> Unit = {},
    onReorderButtonPressed: () -> Unit = {},
) {
    // The menu row has no content yet.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
    }
}

@Preview
@Composable
private fun VideoTimelineEditorBottomMenuPreview() {

    // Shows the Default state in the dark theme.
    UnfoldTheme(darkTheme = true) {
        VideoTimelineEditorBottomMenu(
            state = VideoTimelineEditorBottomMenuState.Default,
        )
    }

}
