/*
 * Bundles what lazy-plane internals read together: a coroutine scope, density, layout direction,
 * viewport size, and the providers of item content and item positions.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import kotlinx.coroutines.CoroutineScope

internal interface LazyPlaneInternalScope {
    val coroutineScope: CoroutineScope
    val density: Density
    val layoutDirection: LayoutDirection
    val viewportSize: Size
    val itemProvider: LazyPlaneItemProvider
    val itemPositionProvider: LazyPlanePositionProvider
}
