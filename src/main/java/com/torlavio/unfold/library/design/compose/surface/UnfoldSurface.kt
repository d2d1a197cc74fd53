/*
 * Wraps the Material 3 Surface so it defaults to the theme's primary background, a rectangle and
 * no elevation.
 */
package com.torlavio.unfold.library.design.compose.surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun UnfoldSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = UnfoldTheme.colors.primaryBackground,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The one elevation value drives both the tonal tint and the shadow, so raising it changes the
    // color as well as the shadow.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        tonalElevation = elevation,
        shadowElevation = elevation,
        content = content
    )
}
