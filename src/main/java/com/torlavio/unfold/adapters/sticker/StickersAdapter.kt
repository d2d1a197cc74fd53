/*
 * Feeds StickerListItem values to a RecyclerView, diffing updates with StickerItemDiffCallback.
 * Each item's kind picks a layout id that doubles as the view type; that id picks the holder,
 * whose bind draws the item. Clicks leave through the three callback properties.
 */
package com.torlavio.unfold.adapters.sticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.R

class StickersAdapter : ListAdapter<StickerListItem, StickerListItemHolder>(StickerItemDiffCallback) {

    /**
     * Brand and upload holders receive these function values when they are built, so reassigning
     * one later misses holders that already exist; sticker holders read onStickerClick at click
     * time.
     */
    var onStickerClick: (stickerId: String) -> Unit = { }
    var onUploadClick: () -> Unit = { }
    var onOpenAdminPanelClick: () -> Unit = { }

    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is StickerListItem.StickerItem -> R.layout.item_sticker
        is StickerListItem.UploadStickerItem -> R.layout.item_upload_sticker
        is StickerListItem.BrandsStickerItem -> R.layout.item_brand_sticker_card
    }

    fun isSticker(position: Int): Boolean = getItemViewType(position) == R.layout.item_sticker

    override fun onBindViewHolder(holder: StickerListItemHolder, position: Int) = holder
        .bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater
        .from(parent.context)
        .inflate(viewType, parent, false)
        .let {
            // Any view type other than the sticker and brand layouts gets the upload holder.
            if (viewType == R.layout.item_sticker) {
                StickerHolder(it) { position -> onStickerClick((getItem(position) as StickerListItem.StickerItem).id) }
            } else if (viewType == R.layout.item_brand_sticker_card) {
                BrandStickerHolder(it, onStickerClick)
            } else {
                UploadStickerHolder(
                    itemView = it,
                    onUploadClick = onUploadClick,
                    onOpenAdminPanelClick = onOpenAdminPanelClick
                )
            }
        }
}
