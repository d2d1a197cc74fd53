package com.torlavio.unfold.adapters.sticker

import androidx.recyclerview.widget.DiffUtil

object StickerItemDiffCallback : DiffUtil.ItemCallback<StickerListItem>() {

    override fun areItemsTheSame(oldItem: StickerListItem, newItem: StickerListItem): Boolean {
        // Non-sticker items map to a null id, so any two of them count as the same item.
        val oldId = (oldItem as? StickerListItem.StickerItem)?.id
        val newId = (newItem as? StickerListItem.StickerItem)?.id
        return oldId == newId
    }

    override fun areContentsTheSame(oldItem: StickerListItem, newItem: StickerListItem) = oldItem == newItem
}
