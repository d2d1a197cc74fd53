/*
 * Implements the lazy-plane internal scope by fixing the coroutine scope, density and layout
 * direction at construction, while reading the providers and viewport size through lambdas on
 * every access.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlinx.coroutines.CoroutineScope

internal class LazyPlaneInternalScopeImpl(
    private val itemProviderLambda: () -> LazyPlaneItemProvider,
    private val itemPositionProviderLambda: () -> LazyPlanePositionProvider,
    private val viewportSizeLambda: () -> Size,

    override val coroutineScope: CoroutineScope,
    override val density: Density,
    override val layoutDirection: LayoutDirection,
): LazyPlaneInternalScope {
    /**
     * Re-invoked on each read, so callers see the current provider rather than one captured at
     * construction.
     */
    override val itemPositionProvider: LazyPlanePositionProvider get() = itemPositionProviderLambda()
    override val itemProvider: LazyPlaneItemProvider get() = itemProviderLambda()
    override val viewportSize: Size get() = viewportSizeLambda()
}
