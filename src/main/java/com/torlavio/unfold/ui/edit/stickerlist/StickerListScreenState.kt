/*
 * Immutable sticker list screen state; defaults are scroll position -1 and an empty list.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import com.torlavio.unfold.adapters.sticker.StickerListItem

data class StickerListScreenState(
    val scrolledPosition: Int = -1,
    val stickers: List<StickerListItem> = emptyList()
)
