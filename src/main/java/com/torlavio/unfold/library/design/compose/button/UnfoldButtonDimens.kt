/*
 * Holds a button's height, icon size, outline width and padding, offered as two fixed presets or a
 * custom set. The class is sealed, so a when over it must cover Default, Small and Custom.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class UnfoldButtonDimens(
    val height: Dp,
    val iconSize: Dp,
    val iconPadding: Dp,
    val outlineBorderSize: Dp,
    val startPadding: Dp,
    val endPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp
) {
    data object Default : UnfoldButtonDimens(
        height = 40.dp,
        iconSize = 20.dp,
        iconPadding = 8.dp,
        outlineBorderSize = 1.5.dp,
        startPadding = 8.dp,
        endPadding = 8.dp,
        topPadding = 8.dp,
        bottomPadding = 8.dp
    )

    /**
     * Height drops from 40.dp to 28.dp and padding from 8.dp to 6.dp, but the 20.dp icon and
     * 1.5.dp outline match Default.
     */
    data object Small : UnfoldButtonDimens(
        height = 28.dp,
        iconSize = 20.dp,
        iconPadding = 4.dp,
        outlineBorderSize = 1.5.dp,
        startPadding = 6.dp,
        endPadding = 6.dp,
        topPadding = 6.dp,
        bottomPadding = 6.dp
    )

    /**
     * Each argument defaults to the Default preset, so only changed values need passing:
     * Custom(height = 48.dp) keeps a 20.dp icon and 8.dp padding on every side. Unlike the data
     * objects, Custom is a plain class, so two instances holding equal values are not equal.
     */
    class Custom(
        height: Dp = Default.height,
        iconSize: Dp = Default.iconSize,
        iconPadding: Dp = Default.iconPadding,
        outlineBorderSize: Dp = Default.outlineBorderSize,
        startPadding: Dp = Default.startPadding,
        endPadding: Dp = Default.endPadding,
        topPadding: Dp = Default.topPadding,
        bottomPadding: Dp = Default.bottomPadding
    ) : UnfoldButtonDimens(
        height = height,
        iconSize = iconSize,
        iconPadding = iconPadding,
        outlineBorderSize = outlineBorderSize,
        startPadding = startPadding,
        endPadding = endPadding,
        topPadding = topPadding,
        bottomPadding = bottomPadding
    )
}
