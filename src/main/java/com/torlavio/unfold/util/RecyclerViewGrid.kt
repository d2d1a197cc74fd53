package com.torlavio.unfold.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * The width of one cell of this grid, in pixels: the inner width less the spacing between the
 * columns, shared by the grid's span count (1 without a grid layout), times [scale]. Before
 * the first layout the width is 0.
 */
fun RecyclerView.gridItemWidth(spacing: Int, scale: Float = 1f): Int {
    val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
    val innerWidth = width - paddingLeft - paddingRight - spacing * (spanCount - 1)
    return (innerWidth.coerceAtLeast(0) / spanCount.toFloat() * scale).roundToInt()
}
