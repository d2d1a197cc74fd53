/*
 * Holds the design system's corner shapes as singletons. Each shape is built once, on first read,
 * by its private factory.
 */
package com.torlavio.unfold.library.design.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object UnfoldShapes {
    val smallRoundedCornerShape: Shape by lazy { defaultSmallShape() }
    val mediumRoundedCornerShape: Shape by lazy { defaultMediumShape() }
    val largeRoundedCornerShape: Shape by lazy { defaultLargeShape() }
    val panelRoundedCornerShape: Shape by lazy { defaultPanelShape() }
    val pillShape: Shape by lazy { defaultPillShape() }

    private fun defaultSmallShape() = RoundedCornerShape(4.dp)
    private fun defaultMediumShape() = RoundedCornerShape(6.dp)
    private fun defaultLargeShape() = RoundedCornerShape(8.dp)
    /**
     * Only the top corners are rounded. The bottom corners stay square.
     */
    private fun defaultPanelShape() = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
        bottomStart = 0.dp,
        bottomEnd = 0.dp
    )

    /**
     * The 50 is a percent of the shorter side, so the corners become half-circles and both ends
     * turn fully round.
     */
    private fun defaultPillShape() = RoundedCornerShape(50)
}
