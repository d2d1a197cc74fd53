package com.torlavio.unfold.library.design.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [padding], in pixels, before the first item and after the last one of a list: at its left
 * and right ends when it scrolls sideways, at its top and bottom otherwise.
 */
class BorderPaddingDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isFirst = position == 0
        val isLast = position == state.itemCount - 1
        val horizontal = parent.layoutManager?.canScrollHorizontally() == true
        if (horizontal) {
            if (isFirst) outRect.left = padding
            if (isLast) outRect.right = padding
        } else {
            if (isFirst) outRect.top = padding
            if (isLast) outRect.bottom = padding
        }
    }
}
