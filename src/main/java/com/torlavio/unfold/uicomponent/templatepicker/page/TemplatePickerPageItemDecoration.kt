/*
 * Spaces the template picker grid. Header and spacer items get a zero offset, template items get
 * margins based on their column, and any other view type leaves outRect untouched. The column
 * comes from the GridLayoutManager span index, so the list must use a GridLayoutManager whose span
 * count matches spanCount, along with an adapter that uses TemplatePickerPageAdapter's view type
 * constants.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.extension.dp

class TemplatePickerPageItemDecoration(
    context: Context,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * With a spanCount of 1, column 0 is both the first and the last column, so a single column
     * gets the big margin on both sides.
     */
    private val lastColumn = spanCount - 1
    private val bigMargin = context.dp(14)
    private val smallMargin = context.dp(7)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Fails fast with this message if the decoration runs before an adapter is set.
        val adapter = requireNotNull(parent.adapter) { "Please set RecyclerView's adapter" }
        when (val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view))) {
            TemplatePickerPageAdapter.COLLECTION_HEADER_VIEW_TYPE -> {
                outRect.set(
                    0,
                    0,
                    0,
                    0,
                )
            }
            TemplatePickerPageAdapter.COLLECTION_TEMPLATE_VIEW_TYPE -> {
                outRect.set(resolveItemPadding(view))
            }
            TemplatePickerPageAdapter.COLLECTION_EMPTY_TEMPLATE_VIEW_TYPE -> {
                outRect.set(
                    0,
                    0,
                    0,
                    0,
                )
            }
            else -> Unit
        }
    }

    /**
     * Outer edges get the big margin and inner edges the small one. With a spanCount of 3, column
     * 0 gets a big left and small right margin, column 1 gets small margins on both sides, and
     * column 2 gets a small left and big right margin; top and bottom are always small. Because
     * both neighbors add a small margin, the gap between two cells is twice smallMargin.
     */
    private fun resolveItemPadding(item: View): Rect {
        val column = (item.layoutParams as GridLayoutManager.LayoutParams).spanIndex

        return Rect(
            if (column == FIRST_COLUMN) {
                bigMargin
            } else {
                smallMargin
            },
            smallMargin,
            if (column == lastColumn) {
                bigMargin
            } else {
                smallMargin
            },
            smallMargin
        )
    }

    companion object {

        private const val FIRST_COLUMN = 0
    }
}
