/*
 * Commands the fragment receives from BrandStickersViewModel through bindCommand; consumeCommand
 * turns each into a navigation, a short toast or a sticker passed to onStickerSelected.
 */
package com.torlavio.unfold.ui.sticker.brands

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.Sticker

sealed class BrandStickersCommand : ViewCommand {

    data object ShowProSubscriptionPopup : BrandStickersCommand()
    data object ShowLoginPage : BrandStickersCommand()
    data object OpenUnfoldProWebPanel : BrandStickersCommand()
    data object OpenUploadAssetsPopup : BrandStickersCommand()
    data class AddSticker(val sticker: Sticker) : BrandStickersCommand()
    data class ShowError(@StringRes val stringRes: Int) : BrandStickersCommand()

}
