/*
 * Shows the video timeline editor's project preview: a stateful entry point reads state from a
 * Hilt-provided view model and passes it, along with the play/pause callback, to a stateless
 * overload that lays out the content in a ConstraintLayout.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState

@Composable
fun VideoTimelineEditorProjectPreview(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorProjectPreviewViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not gathered while the screen is off-screen.
    val state = model.state.collectAsStateWithLifecycle().value

    VideoTimelineEditorProjectPreview(
        state = state,
        modifier = modifier,
        onPlayPauseToggleButtonPressed = model::onPlayPauseToggleButtonPressed,
    )
}

@Composable
fun VideoTimelineEditorProjectPreview(
    state: VideoTimelineEditorState,
    modifier: Modifier = Modifier,
    onPlayPauseToggleButtonPressed: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
    }
}

@Preview
@Composable
private fun VideoTimelineEditorProjectPreviewPreview() {
    UnfoldTheme(darkTheme = true) {
        // With no arguments, this call resolves to the overload that obtains its view model
        // through hiltViewModel().
        VideoTimelineEditorProjectPreview()
    }
}
