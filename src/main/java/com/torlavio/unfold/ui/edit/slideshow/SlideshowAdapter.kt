package com.torlavio.unfold.ui.edit.slideshow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R

/**
 * The slides of a slideshow in a row, the add tile among them. In the media slideshow
 * ([mediaSpeedVisible], whose speed presets show beside the list) a long press drags a media slide
 * to another place among the media slides; the new order is reported when it is dropped.
 */
class SlideshowAdapter(
    private val callback: Callback,
    private val mediaSpeedVisible: Boolean = false
) : ListAdapter<SlideState, SlideItemHolder>(DIFF) {

    interface Callback {
        fun onAddSlide()

        fun onSlideRemoved(slide: SlideState)

        fun onSlideClicked(slide: SlideState) = Unit

        fun onReorderingFinished(newSlideItemStates: List<SlideState>) = Unit
    }

    /** The order while a slide is dragged, before it is dropped. */
    private var draggedOrder: MutableList<SlideState>? = null

    private val reordering = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val slide = currentList.getOrNull(viewHolder.bindingAdapterPosition)
            val movable = slide?.type == SlideType.Media && slide.enabled
            return makeMovementFlags(
                if (movable) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0,
                0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = moveSlide(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            finishReordering()
        }
    })

    /** Moves the slide at [from] to [to] while dragging; only among media slides. */
    fun moveSlide(from: Int, to: Int): Boolean {
        val order = draggedOrder ?: currentList.toMutableList().also { draggedOrder = it }
        if (from !in order.indices || to !in order.indices || order[to].type != SlideType.Media) return false
        order.add(to, order.removeAt(from))
        notifyItemMoved(from, to)
        return true
    }

    /** The dragged order, when it changed, is handed to the callback. */
    fun finishReordering() {
        val order = draggedOrder ?: return
        draggedOrder = null
        if (order != currentList) callback.onReorderingFinished(order.toList())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (mediaSpeedVisible) reordering.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (mediaSpeedVisible) reordering.attachToRecyclerView(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideItemHolder =
        SlideItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slide, parent, false), callback)

    override fun onBindViewHolder(holder: SlideItemHolder, position: Int) {
        holder.bind(draggedOrder?.getOrNull(position) ?: getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SlideState>() {
            override fun areItemsTheSame(oldItem: SlideState, newItem: SlideState) =
                oldItem.type == newItem.type && oldItem.slideEntityId == newItem.slideEntityId &&
                    oldItem.mediaPath == newItem.mediaPath

            override fun areContentsTheSame(oldItem: SlideState, newItem: SlideState) = oldItem == newItem
        }
    }
}
