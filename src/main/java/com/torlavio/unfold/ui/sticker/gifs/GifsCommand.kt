/*
 * View commands that GifsViewModel sends to GifsFragment: a loaded sticker to add, an error
 * message resource, or the loading state.
 */
package com.torlavio.unfold.ui.sticker.gifs

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.Sticker

sealed class GifsCommand: ViewCommand {

    data class AddSticker(
        val sticker: Sticker
    ): GifsCommand()

    data class ShowError(val stringRes: Int): GifsCommand()

    data class UpdateProgress(val isInProgress: Boolean): GifsCommand()

}
