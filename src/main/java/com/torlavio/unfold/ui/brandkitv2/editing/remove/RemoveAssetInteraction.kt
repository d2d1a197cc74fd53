/*
 * Defines the user's requests to remove a brand asset, one subclass per kind, each carrying the
 * logo, font, color or sticker to remove; logos and stickers both carry a Sticker.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Sticker

sealed class RemoveAssetInteraction : UserInteraction {
    class RemoveLogo(val logo: Sticker) : RemoveAssetInteraction()
    class RemoveFont(val font: Font) : RemoveAssetInteraction()
    class RemoveColor(val color: Color) : RemoveAssetInteraction()
    class RemoveSticker(val sticker: Sticker) : RemoveAssetInteraction()
}
