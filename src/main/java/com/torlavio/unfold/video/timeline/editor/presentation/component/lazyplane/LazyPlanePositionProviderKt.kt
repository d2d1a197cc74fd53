package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalLayoutDirection

/**
 * Creates a lambda function that provides [LazyPlanePositionProvider] for the given [LazyPlaneItemProvider]
 * and viewport size.
 *
 * @param itemProvider A lambda returning the provider for layout information of items in the plane.
 * @param viewportSize A lambda returning the size of the viewport.
 * @return A lambda function that provides a [LazyPlanePositionProvider].
 */
@Composable
fun rememberPositionProviderLambda(
    itemProvider: () -> LazyPlaneItemProvider,
    viewportSize: () -> Size
): () -> LazyPlanePositionProvider {
    // derivedStateOf tracks state read by itemProvider; a new lambda instance rebuilds the derived
    // state.
    val items by remember(itemProvider) { derivedStateOf { itemProvider().items } }
    val viewport by remember(viewportSize) { derivedStateOf { viewportSize() } }
    val layoutDirection = LocalLayoutDirection.current
    // Keyed only on layoutDirection. Items and viewport are read inside derivedStateOf, so a new
    // provider is built when either changes, without recomposing this function.
    val currentPositionProvider = remember(layoutDirection) {
        derivedStateOf {
            // Returning the state's value getter defers the read to the caller, which observes
            // changes wherever it calls the lambda.
            LazyPlanePositionProviderImpl(
                items = items,
                layoutDirection = layoutDirection,
                viewportSize = viewport
            )
        }::value
    }
    return currentPositionProvider
}
