/*
 * Draws the video timeline editor's top bar as a Compose row. The first overload gets its view
 * model from Hilt, collects the shared editor state, and passes that state and the view model's
 * method references to the second overload. The second overload takes only plain state and
 * callbacks and lays out a top-aligned, start-arranged row. The preview calls the second overload
 * with a default state under the dark theme, so it needs no view model.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar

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
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState

/**
 * Video Timeline Top bar.
 */
@Composable
fun VideoTimelineEditorTopBar(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorTopBarViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and the delegate makes each new
    // state value recompose this function.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorTopBar(
        state = state,
        modifier = modifier,
        onBackButtonPressed = model::onBackButtonPressed,
        onProjectTitleChanged = model::onProjectTitleChanged,
        onShareButtonPressed = model::onShareButtonPressed
    )

}

/**
 * Every callback defaults to a no-op, so callers such as the preview can pass only a state.
 */
@Composable
fun VideoTimelineEditorTopBar(
    state: VideoTimelineEditorState,
    modifier: Modifier = Modifier,
    onBackButtonPressed: () -> Unit = {},
    onProjectTitleChanged: (String) -> Unit = {},
    onShareButtonPressed: () -> Unit = {}
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {



    }

}

@Preview
@Composable
private fun VideoTimelineEditorTopBarPreview() {
    UnfoldTheme(darkTheme = true) {
        VideoTimelineEditorTopBar(state = VideoTimelineEditorState())
    }
}
