/*
 * Callback for the sticker list pager that receives the category of the newly selected page.
 */
package com.torlavio.unfold.ui.sticker.gifs

import com.torlavio.unfold.models.StickerCategory

interface OnStickerListPageSelectedListener {
    fun onPageSelected(selectedCategory: StickerCategory)
}
