/*
 * Reserves room for each divider in getItemOffsets and paints the divider in onDraw beside each
 * child; both ask hasDivider, so the space and the drawing always agree on which rows get one.
 */
package com.torlavio.unfold.library.design.itemdecorators

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawable] between the items of a list: under each item for a [RecyclerView.VERTICAL]
 * list, at its right for a horizontal one. The last item gets one only with
 * [shouldDrawDividerBelowLastItem].
 */
class DividerListItemDecoration(
    private val drawable: Drawable,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val shouldDrawDividerBelowLastItem: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView, itemCount: Int): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Rows with no adapter position, such as one being removed, get neither space nor divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items and the flag off, positions 0 to 3 get a divider and 4 does not.
        return shouldDrawDividerBelowLastItem || position < itemCount - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent, state.itemCount)) return
        if (orientation == RecyclerView.VERTICAL) {
            // intrinsicHeight is -1 for a drawable with no size of its own, which would give a
            // negative offset.
            outRect.bottom = drawable.intrinsicHeight.coerceAtLeast(0)
        } else {
            outRect.right = drawable.intrinsicWidth.coerceAtLeast(0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent, state.itemCount)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the divider under a row while it is animated.
                val top = child.bottom + child.translationY.toInt()
                // The divider runs across the list inside its left and right padding.
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + child.translationX.toInt()
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
