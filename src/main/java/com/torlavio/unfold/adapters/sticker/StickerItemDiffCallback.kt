package com.torlavio.unfold.adapters.sticker

import androidx.recyclerview.widget.DiffUtil

object StickerItemDiffCallback : DiffUtil.ItemCallback<StickerListItem>() {

    override fun areItemsTheSame(oldItem: StickerListItem, newItem: StickerListItem): Boolean = when {
        // Sticker and brand items match by id within their own kind; the upload item matches only
        // itself.
        oldItem is StickerListItem.StickerItem && newItem is StickerListItem.StickerItem -> oldItem.id == newItem.id
        oldItem is StickerListItem.BrandsStickerItem && newItem is StickerListItem.BrandsStickerItem -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: StickerListItem, newItem: StickerListItem) = oldItem == newItem
}
