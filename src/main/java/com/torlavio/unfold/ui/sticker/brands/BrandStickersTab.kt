/*
 * Ties each of the two brand tabs, Logos and Stickers, to the StickerCategory it stands for.
 */
package com.torlavio.unfold.ui.sticker.brands

import com.torlavio.unfold.models.StickerCategory

sealed class BrandStickersTab(val category: StickerCategory) {

    object Logos : BrandStickersTab(category = StickerCategory.BRAND_LOGO)
    object Stickers : BrandStickersTab(category = StickerCategory.BRAND_STICKER)

}
