/*
 * Observed state that drives the progress bar, upload panel and sticker grid; the defaults
 * describe an empty, signed-out, non-Pro Stickers tab.
 */
package com.torlavio.unfold.ui.sticker.brands

import com.torlavio.unfold.adapters.sticker.StickerListItem

data class BrandStickersState(
    val selectedTab: BrandStickersTab = BrandStickersTab.Stickers,
    val stickers: List<StickerListItem.BrandsStickerItem> = listOf(),
    val isAuthorized: Boolean = false,
    val isProSubscriber: Boolean = false,
    val showProgress: Boolean = false
)
