/*
 * Builds a LazyPlaneState from two remembered scroll states, one per axis, and a function that
 * derives the starting offset from a position provider.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset

@Composable
fun rememberLazyPlaneState(
    offsetProvider: (positionProvider: LazyPlanePositionProvider) -> Offset = remember { { Offset.Zero } }
): LazyPlaneState {
    val horizontalScrollState = rememberScrollState()
    val verticalScrollState = rememberScrollState()
    // Remembered without keys, so only the first offsetProvider reaches the state, and later ones
    // passed on recomposition are ignored.
    return remember {
        LazyPlaneState(
            verticalScrollState = verticalScrollState,
            horizontalScrollState = horizontalScrollState,
            initialOffset = offsetProvider
        )
    }
}
