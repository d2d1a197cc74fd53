/*
 * Shows a regular sticker, sized from its preferred dimensions, with a badge whose visibility
 * follows isLocked. Clicks are reported as an adapter position, and the adapter turns that
 * position into a sticker id.
 */
package com.torlavio.unfold.adapters.sticker

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.databinding.ItemStickerBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.models.dimensions
import com.torlavio.unfold.util.component1
import com.torlavio.unfold.util.component2
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.loadFast

class StickerHolder(
    itemView: View,
    val onPositionClick: (position: Int) -> Unit,
) : StickerListItemHolder(itemView) {

    /**
     * Resolved lazily, so the dimension resource is read only once a preferred dimension turns out
     * non-positive.
     */
    private val customItemWidth: Int by lazy { dimenResOf(R.dimen.sticker_custom_item_width) }
    private val customItemHeight: Int by lazy { dimenResOf(R.dimen.sticker_custom_item_height) }

    private val binding = ItemStickerBinding.bind(itemView)

    init {
        // Set once and reads the position at click time; NO_POSITION, as while the item is being
        // removed, is dropped rather than passed on.
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onPositionClick(position)
        }
    }

    override fun bind(stickerListItem: StickerListItem) {
        stickerListItem as StickerListItem.StickerItem
        val (itemWidth, itemHeight) = stickerListItem.preferredSize.dimensions()
        // Non-positive preferred dimensions fall back to the default sticker size
        binding.stickerItemImage.layoutParams.apply {
            // For example, a preferred size of 120 by 0 gives width 120 and the default height.
            width = if (itemWidth > 0) itemWidth else customItemWidth
            height = if (itemHeight > 0) itemHeight else customItemHeight
        }
        binding.stickerItemImage.loadFast(stickerListItem.imagePath)
        binding.stickerItemBadgePlus.goneUnless(stickerListItem.isLocked)
    }
}
