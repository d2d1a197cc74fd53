/*
 * Draws a divider line in either orientation. UnfoldDivider picks a private implementation from
 * the enum. A horizontal line goes to the Material 3 HorizontalDivider with its parameters
 * unchanged. A vertical line is a Box filled with the color, as wide as the thickness and as tall
 * as the parent allows. The defaults are the theme's divider color and 1.5 dp.
 */
package com.torlavio.unfold.library.design.compose.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun UnfoldDivider(
    modifier: Modifier = Modifier,
    color: Color = UnfoldTheme.colors.divider,
    thickness: Dp = 1.5.dp,
    orientation: UnfoldDividerOrientation = UnfoldDividerOrientation.HORIZONTAL,
) {
    when (orientation) {
        UnfoldDividerOrientation.HORIZONTAL -> HorizontalUnfoldDivider(modifier, color, thickness)
        UnfoldDividerOrientation.VERTICAL -> VerticalUnfoldDivider(modifier, color, thickness)
    }
}

@Composable
private fun HorizontalUnfoldDivider(
    modifier: Modifier,
    color: Color,
    thickness: Dp,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color,
    )
}

@Composable
private fun VerticalUnfoldDivider(
    modifier: Modifier,
    color: Color,
    thickness: Dp,
) {
    // A hairline thickness is drawn as exactly one physical pixel
    val width =
        if (thickness == Dp.Hairline) (1f / LocalDensity.current.density).dp
        else thickness
    // For example, at density 2.0 a hairline becomes 0.5.dp, which is one pixel, while any other
    // thickness is used as given.
    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color)
    )
}
