/*
 * Computes the scroll offset that puts one item at a chosen alignment inside the padded viewport.
 * An index missing from the items map yields Offset.Zero. Otherwise the alignment places an item
 * of that size within the viewport minus padding, and that position plus the leading padding is
 * subtracted from the item's top-left corner.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toIntSize

class LazyPlanePositionProviderImpl(
    internal val items: Map<Int, LazyPlaneLayoutInfo>,
    private val layoutDirection: LayoutDirection,
    internal val viewportSize: Size,
): LazyPlanePositionProvider {

    override fun calculateItemOffset(
        index: Int,
        alignment: Alignment,
        paddingStart: Float,
        paddingTop: Float,
        paddingEnd: Float,
        paddingBottom: Float,
        currentX: Float,
        currentY: Float
    ): Offset {
        val item = items[index] ?: return Offset.Zero

        val itemBounds = item.bounds.size.toIntSize()
        val alignOffset = alignment.align(
            size = itemBounds,
            space = IntSize(
                (viewportSize.width - paddingStart - paddingEnd).toInt(),
                (viewportSize.height - paddingTop - paddingBottom).toInt()
            ),
            layoutDirection = layoutDirection
        )
        // Example: item left 500, width 100, viewport width 400, no padding, Center aligns at 150,
        // giving offsetX 350.
        val offsetX = item.bounds.left - alignOffset.x - paddingStart
        val offsetY = item.bounds.top - alignOffset.y - paddingTop

        return Offset(offsetX, offsetY)
    }

}
