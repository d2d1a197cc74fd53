package com.torlavio.unfold.video_editor.presentation.components.slots.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class VideoEditorSlotItemDecoration(
    private val videoSlotOffset: Int = 0,
    private val transitionSlotOffset: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter, view types can't be read, so no offsets are applied.
        val adapter = parent.adapter ?: return

        // An adapter position of the item.
        val position = parent.getChildAdapterPosition(view)
        // View type of the item that is used for discrimination with other types.
        val viewType = adapter.getItemViewType(position)
        // Is first element.
        val isFirst = position == 0

        // Skip first element.
        if (isFirst) return

        // Offset for the transition slot (view type 5).
        if (viewType == 5) {
            // Negative offsets on both sides let the neighbouring video slots overlap the
            // transition slot.
            outRect.left = -transitionSlotOffset
            outRect.right = -transitionSlotOffset
        }
        // Offset for the video slot.
        else if (adapter.getItemViewType(position - 1) != 5) {
            outRect.left = videoSlotOffset
        }
    }

}
