/*
 * Shows a brand sticker card: bind casts the item to BrandsStickerItem, dims the image to half
 * opacity when it is locked, loads its image, and reports the item's id when the card is clicked.
 */
package com.torlavio.unfold.adapters.sticker

import android.view.View
import com.torlavio.unfold.databinding.ItemBrandStickerCardBinding
import com.torlavio.unfold.util.loadFast

class BrandStickerHolder(
    itemView: View,
    private val onStickerClicked: (stickerId: String) -> Unit,
) : StickerListItemHolder(itemView) {

    private val binding = ItemBrandStickerCardBinding.bind(itemView)

    override fun bind(stickerListItem: StickerListItem) {
        // The adapter creates this holder only for the brand card view type, so this cast holds;
        // any other item kind here throws ClassCastException.
        stickerListItem as StickerListItem.BrandsStickerItem
        binding.stickerItemImage.alpha = if (stickerListItem.isLocked) ALPHA_LOCKED else ALPHA_DEFAULT
        binding.stickerItemImage.loadFast(stickerListItem.imagePath)
        binding.stickerItemCard.setOnClickListener { onStickerClicked.invoke(stickerListItem.id) }
    }

    companion object {
        private const val ALPHA_DEFAULT = 1f
        private const val ALPHA_LOCKED = 0.5f
    }
}
