/*
 * Sealed set of user inputs: a sticker click by its ID, or a category tab choice.
 */
package com.torlavio.unfold.ui.sticker.unfold

import com.torlavio.unfold.architecture.UserInteraction

sealed class UnfoldStickersInteraction : UserInteraction {

  data class OnStickerClicked(val stickerId: String) : UnfoldStickersInteraction()
  data class OnCategoryTabSelected(val tab: UnfoldStickersTab) : UnfoldStickersInteraction()
}
