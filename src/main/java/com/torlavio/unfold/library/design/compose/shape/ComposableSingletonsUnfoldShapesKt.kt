/*
 * Renders a preview column of the theme's four rounded-corner shapes as filled boxes on an
 * UnfoldSurface. shapeSwatchesPreview reads the shapes from UnfoldTheme.shapes and passes them,
 * together with one shared modifier, to shapeSwatchesContent, which draws one box per shape.
 */
package com.torlavio.unfold.library.design.compose.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
private fun shapeSwatchesContent(
    swatches: List<Shape>,
    swatchModifier: Modifier
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)
    ) {
        // Every box reuses the caller's modifier, so its size comes from that modifier. The
        // background then fills that area with the primary icon color, clipped to the shape. An
        // empty list leaves only the padded, empty column.
        swatches.forEach { shape ->
            Box(
                modifier = swatchModifier.background(
                    color = UnfoldTheme.colors.primaryIcon,
                    shape = shape
                )
            )
        }
    }
}

/**
 * The default modifier makes every swatch 150 by 40 dp.
 */
@Composable
internal fun shapeSwatchesPreview(swatchModifier: Modifier = Modifier.size(150.dp, 40.dp)) {
    // The list order sets the top-to-bottom order of the swatches. pillShape is not included.
    val swatches = listOf(
        UnfoldTheme.shapes.smallRoundedCornerShape,
        UnfoldTheme.shapes.mediumRoundedCornerShape,
        UnfoldTheme.shapes.largeRoundedCornerShape,
        UnfoldTheme.shapes.panelRoundedCornerShape
    )
    UnfoldSurface {
        shapeSwatchesContent(swatches = swatches, swatchModifier = swatchModifier)
    }
}
