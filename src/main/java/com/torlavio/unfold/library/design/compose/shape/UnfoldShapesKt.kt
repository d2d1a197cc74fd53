/*
 * Exposes UnfoldShapes through a static composition local and previews its swatches under the
 * preview theme.
 */
package com.torlavio.unfold.library.design.compose.shape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

/**
 * Static locals do not track reads, so providing a new value recomposes the whole subtree below
 * the provider.
 */
val LocalShapes = staticCompositionLocalOf { UnfoldShapes }

@Composable
@ThemePreviews
private fun UnfoldShapesPreview() {
    UnfoldPreviewTheme {
        shapeSwatchesPreview()
    }
}
