/*
 * Sealed set of view commands: add one sticker, or show an error.
 */
package com.torlavio.unfold.ui.sticker.unfold

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.models.Sticker

sealed class UnfoldStickersCommand : ViewCommand {

  data class AddSticker(val sticker: Sticker) : UnfoldStickersCommand()
  /**
   * Carries a string resource ID, not a ready message text.
   */
  data class ShowError(@StringRes val stringRes: Int) : UnfoldStickersCommand()
}
