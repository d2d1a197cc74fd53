/*
 * Models the three kinds of rows in the sticker list; the adapter maps each subclass to its own
 * layout and holder.
 */
package com.torlavio.unfold.adapters.sticker

import com.torlavio.unfold.models.Size
import com.torlavio.unfold.models.StickerCategory

sealed class StickerListItem {

    /**
     * A data-free singleton, so the diff callback treats it as matching only itself.
     */
    object UploadStickerItem : StickerListItem()

    data class BrandsStickerItem(
        val id: String,
        val imagePath: String?,
        val isLocked: Boolean,
    ) : StickerListItem()

    data class StickerItem(
        val id: String,
        val category: StickerCategory?,
        val imagePath: String?,
        val preferredSize: Size?,
        val widthWeight: Float,
        val isLocked: Boolean,
    ) : StickerListItem()
}
