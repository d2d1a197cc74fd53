/*
 * Adds horizontal spacing around landscape grid items so that items in one row share the gaps
 * evenly. For each child, the grid's span lookup gives the column, and each side gets a share of
 * `spacing` based on that column. Only items in the page adapter's list that are
 * `LandscapeGridItem` get offsets.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.sdui.presentation.nodes.LandscapeGridItem

internal class LandscapeGridItemDecoration(
    private val adapter: SduiTabContainerPageAdapter,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.layoutManager as? GridLayoutManager)?.let { lm ->
            val position = parent.getChildAdapterPosition(view)
            // A position of NO_POSITION (-1) or one past the list makes `getOrNull` return null,
            // so that view gets no offset.
            if (adapter.currentList.getOrNull(position) is LandscapeGridItem) {
                val spanCount = lm.spanCount
                val column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                // With spacing 12 and spanCount 3, columns 0, 1 and 2 get left/right 12/4, 8/8 and
                // 4/12. The outer edges get the full spacing and each gap between items adds up to
                // 12.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
            }
        }
    }
}
