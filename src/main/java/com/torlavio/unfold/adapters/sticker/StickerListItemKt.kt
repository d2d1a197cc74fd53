/*
 * Maps a Sticker into list items, copying its fields and taking the lock state from the caller
 * rather than from the Sticker.
 */
package com.torlavio.unfold.adapters.sticker

import com.torlavio.unfold.models.Sticker
import unnamed.ThrowingHelper

fun Sticker.toStickerListItem(isLocked: Boolean) = StickerListItem.StickerItem(
    id = id ?: ThrowingHelper.throwIllegalArgument(
        "item id will never be nullable because the system is inconsistent and we expect crash"
    ),
    category = category,
    imagePath = imagePath(),
    preferredSize = preferredSize,
    widthWeight = widthWeight,
    isLocked = isLocked
)

fun Sticker.toBrandStickerListItem(isLocked: Boolean) = StickerListItem.BrandsStickerItem(
    id = id ?: ThrowingHelper.throwIllegalArgument(
        "item id will never be nullable because the system is inconsistent and we expect crash"
    ),
    imagePath = imagePath(),
    isLocked = isLocked
)
