/*
 * Shows a ScrubbingView for the sound only while scrubbing is Enabled; otherwise an empty box of
 * at least 56dp takes its place. The factory attaches the listener and the initial position once.
 * Each recomposition then pushes sound length, window time and window progress into the view.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingView
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState

@Composable
fun SoundScrubbingComponent(
    state: ScrubbingState,
    onValueChange: (Long) -> Unit,
    onValueChangeFinished: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning early drops the AndroidView from composition, so going back to Enabled creates a
    // fresh view and runs the factory again.
    if (state !is ScrubbingState.Enabled) {
        // Keeps the layout height while scrubbing is unavailable
        Box(modifier = modifier.sizeIn(minHeight = 56.dp))
        return
    }

    AndroidView(
        factory = { context ->
            ScrubbingView(context).apply {
                onScrubbedListener = SimpleScrubbingListener(
                    onValueChange = onValueChange,
                    onValueChangeFinished = onValueChangeFinished
                )
                // State is smart-cast to Enabled here. The start position is set only at creation,
                // so later startTime changes do not move it.
                setInitialSoundPosition(state.startTime.inWholeMilliseconds)
            }
        },
        modifier = modifier,
        update = { view ->
            view.renderState(state = state)
        }
    )
}

private fun ScrubbingView.renderState(state: ScrubbingState) = when(state) {
    is ScrubbingState.Enabled -> {
        // Durations are truncated to whole milliseconds, e.g. 1.9 ms becomes 1.
        soundLength = state.soundLength.inWholeMilliseconds
        windowTime = state.windowTime.inWholeMilliseconds
        windowProgress = state.windowProgress
    }
    else -> {}
}
