/*
 * User interactions the sticker list screen handles: request one sticker by its string id, or a
 * category's list.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.StickerCategory

sealed class StickerListInteraction : UserInteraction {

    data class ItemById(val id: String) : StickerListInteraction()
    data class ListByCategory(val category: StickerCategory) : StickerListInteraction()
}
