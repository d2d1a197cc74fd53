/*
 * Closed set of commands the sticker list view receives: show an error, or add one sticker.
 */
package com.torlavio.unfold.ui.edit.stickerlist

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.Sticker

sealed class StickerListCommand: ViewCommand {

    /**
     * stringRes is an Android string resource id, not literal text.
     */
    data class ShowError(@StringRes val stringRes: Int): StickerListCommand()
    data class AddSticker(val sticker: Sticker): StickerListCommand()
}
