package com.torlavio.unfold.ui.sticker.unfold

import com.torlavio.unfold.adapters.sticker.StickerListItem

/** The stickers of the selected category of the app's sticker tab. */
data class UnfoldStickerState(
    val stickers: List<StickerListItem> = listOf(),
)
