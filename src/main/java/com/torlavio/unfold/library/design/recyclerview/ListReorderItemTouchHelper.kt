package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical drag to reorder the rows of a list whose adapter is a [ReorderItemTouchHelperCallback];
 * no swipe, and no drag on long press: the adapters start a drag from their handles. [canMove]
 * tells which rows may be dragged and [canSwap] which rows a dragged one may take the place of.
 */
class ListReorderItemTouchHelper(
    private val canMove: (RecyclerView.ViewHolder) -> Boolean = ::canMoveViewHolder,
    private val canSwap: (RecyclerView.ViewHolder) -> Boolean = ::canSwapViewHolder,
) : ItemTouchHelper.Callback() {

    private var dragOrigin = RecyclerView.NO_POSITION

    private fun RecyclerView.reorderCallback() = adapter as? ReorderItemTouchHelperCallback

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val enabled = canMove(viewHolder) &&
            recyclerView.reorderCallback()?.isReorderEnabled(viewHolder) == true
        val dragFlags = if (enabled) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = canSwap(target)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val callback = recyclerView.reorderCallback() ?: return false
        callback.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragOrigin = viewHolder.bindingAdapterPosition
            (viewHolder.bindingAdapter as? ReorderItemTouchHelperCallback)?.onReorderStarted(dragOrigin)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Called once when the dragged row is dropped.
        if (dragOrigin != RecyclerView.NO_POSITION) {
            dragOrigin = RecyclerView.NO_POSITION
            recyclerView.reorderCallback()?.onReorderFinished()
        }
    }

    companion object {
        @JvmStatic
        fun canMoveViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true

        @JvmStatic
        fun canSwapViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
    }
}
