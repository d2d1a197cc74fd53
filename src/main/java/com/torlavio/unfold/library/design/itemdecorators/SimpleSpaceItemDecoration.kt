package com.torlavio.unfold.library.design.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a fixed space, in pixels, on the given sides of each item of a list. Without [includeEdge]
 * the last item gets no space on its right and bottom, so the space stays between items.
 */
class SimpleSpaceItemDecoration(
    private val left: Int = 0,
    private val right: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val includeEdge: Boolean = true,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        val trailing = includeEdge || !isLast
        outRect.set(left, top, if (trailing) right else 0, if (trailing) bottom else 0)
    }
}
