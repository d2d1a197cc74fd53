package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows can be dragged into a new order by [ListReorderItemTouchHelper]: it is
 * told of each step of a drag and of the drag's end.
 */
interface ReorderItemTouchHelperCallback {

    /** Whether the row of [viewHolder] may be dragged now. */
    fun isReorderEnabled(viewHolder: RecyclerView.ViewHolder): Boolean = true

    fun onReorderStarted(originPosition: Int) {}

    /** One step of a drag: the row at [source] now stands at [target]. */
    fun onItemMoved(source: Int, target: Int)

    /** The drag ended (the row was dropped). */
    fun onReorderFinished()
}
