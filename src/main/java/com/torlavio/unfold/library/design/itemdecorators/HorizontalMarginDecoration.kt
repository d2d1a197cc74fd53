package com.torlavio.unfold.library.design.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] pixels at the left and the right of every item, so that a pager's pages are
 * narrower than the pager and their neighbours can show at the sides.
 */
class HorizontalMarginDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
