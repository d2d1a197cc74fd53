/*
 * Function object that passes each chosen sticker to the activity's selectSticker.
 */
package com.torlavio.unfold

import com.torlavio.unfold.models.Sticker

private class StickerSelector(private val receiver: EditActivity) : (Sticker) -> Unit {
    override fun invoke(sticker: Sticker) = receiver.selectSticker(sticker)
}
