/*
 * Keeps its own mutable list of carousel items. submitList replaces the whole list through a
 * DiffUtil pass, and an ItemTouchHelper reorders it in place while the user drags. The touch
 * callback allows picking up and dropping only where the item at the adapter position is a
 * TrackItem, and it swaps pairs through moveItem. The dragging flag pairs the drag start it
 * reports with one finishReordering when the slot is let go. View types and holders come from
 * VideoViewHolderFactory, and each holder is bound with its item.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.BaseVideoSlotViewHolder
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.VideoViewHolderFactory
import java.util.Collections

/**
 * The slot carousel's items. A filled track slot pressed long is dragged sideways over the other
 * track slots (transitions stay where they are); the drag's start and the new order on drop go to
 * [callback].
 */
internal class VideoTrackSlotCarouselAdapter(
    private val context: Context,
    private val callback: VideoTrackSlotCarouselCallback,
) : RecyclerView.Adapter<BaseVideoSlotViewHolder>() {

    /**
     * Changed only by submitList and moveItem. The touch callback reads it by adapter position,
     * and outside code gets copies through currentList.
     */
    private val items = mutableListOf<VideoTrackSlotCarouselAdapterItem>()

    /**
     * True from the moment a slot is picked up until its view is cleared. Because of this,
     * clearView reports an order only after a real drag.
     */
    private var dragging = false

    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // A holder that has no position yet gives NO_POSITION (-1), for which getOrNull
            // returns null, so it can't be dragged. The swipe flags are always 0.
            val draggable = items.getOrNull(viewHolder.bindingAdapterPosition) is VideoTrackSlotCarouselAdapterItem.TrackItem
            return makeMovementFlags(if (draggable) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0, 0)
        }

        // Drops are allowed only on track slots, so a dragged slot passes over transitions and
        // other items.
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = items.getOrNull(target.bindingAdapterPosition) is VideoTrackSlotCarouselAdapterItem.TrackItem

        // The swap happens live during the drag. The callback learns the final order only in
        // finishReordering.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

        // Never called, because getMovementFlags gives no swipe directions.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        // Reports the position the slot had when it was picked up, before any move.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                dragging = true
                callback.onCarouselSlotsBeginReordering(viewHolder.bindingAdapterPosition)
            }
        }

        // Runs when the touch ends, whether or not the slot moved. With no moves, the callback
        // still gets the same order.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (dragging) {
                dragging = false
                finishReordering()
            }
        }
    })

    val currentList: List<VideoTrackSlotCarouselAdapterItem>
        get() = items.toList()

    /**
     * The old items are copied before the list is cleared, because the diff callback compares both
     * lists. The new items are already in place when dispatchUpdatesTo rebinds. The diff is
     * computed on the calling thread.
     */
    fun submitList(newItems: List<VideoTrackSlotCarouselAdapterItem>) {
        val oldItems = items.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                isSameItem(oldItems[oldPosition], newItems[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                oldItems[oldPosition] == newItems[newPosition]
        })
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    /** Swaps the track slots at [from] and [to]; false when either is not a track slot. */
    fun moveItem(from: Int, to: Int): Boolean {
        // Out-of-range positions, -1 included, fail this check as well.
        if (items.getOrNull(from) !is VideoTrackSlotCarouselAdapterItem.TrackItem ||
            items.getOrNull(to) !is VideoTrackSlotCarouselAdapterItem.TrackItem
        ) {
            return false
        }
        Collections.swap(items, from, to)
        // Example with views [A, t, B] and a swap of 0 and 2: items become [B, t, A]. Moving view
        // 0 to 2 shows [t, B, A], and the next line moves view 1 to 0, which gives [B, t, A].
        // Neighbours, a difference of 1, need only this one move.
        notifyItemMoved(from, to)
        // Both moved past the items between them; put the other one where the first stood.
        if (to - from > 1) notifyItemMoved(to - 1, from)
        // Leftward case from 2 to 0 on [A, t, B]: the first move shows [B, A, t], and moving view
        // 1 to 2 gives [B, t, A].
        if (from - to > 1) notifyItemMoved(to + 1, from)
        return true
    }

    /** Hands the track slots in their current order to the callback. */
    fun finishReordering() {
        // Only TrackItems are passed on, each as its state, so the callback sees the track order
        // without the transitions.
        callback.onCarouselSlotsReordered(
            items.filterIsInstance<VideoTrackSlotCarouselAdapterItem.TrackItem>().map { it.state }
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The touch helper works on whichever RecyclerView holds this adapter. Passing null when
        // the adapter is detached unhooks it.
        touchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        touchHelper.attachToRecyclerView(null)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The factory turns the item into a view type, and onCreateViewHolder hands that type back to
     * it to build the matching holder.
     */
    override fun getItemViewType(position: Int): Int = VideoViewHolderFactory.decodeViewType(items[position])

    /**
     * Holders get the callback so they can report clicks themselves.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVideoSlotViewHolder =
        VideoViewHolderFactory.createViewHolder(viewType, parent, callback)

    override fun onBindViewHolder(holder: BaseVideoSlotViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Tracks are matched by trackId, so a track whose mode, length or position changes is updated
     * or moved rather than removed and inserted again. Two repeat count buttons always match, so a
     * new count only rebinds the button. Any other pair matches only when the two items are equal.
     */
    @SuppressLint("DiffUtilEquals")
    private fun isSameItem(old: VideoTrackSlotCarouselAdapterItem, new: VideoTrackSlotCarouselAdapterItem): Boolean =
        when {
            old is VideoTrackSlotCarouselAdapterItem.TrackItem && new is VideoTrackSlotCarouselAdapterItem.TrackItem ->
                old.state.track.trackId == new.state.track.trackId
            old is VideoTrackSlotCarouselAdapterItem.RepeatCountButton && new is VideoTrackSlotCarouselAdapterItem.RepeatCountButton ->
                true
            else -> old == new
        }
}
