/*
 * Sealed set of tabs, each a singleton bound to one sticker category.
 */
package com.torlavio.unfold.ui.sticker.unfold

import com.torlavio.unfold.models.StickerCategory

sealed class UnfoldStickersTab(val category: StickerCategory) {

  /**
   * Singleton objects, so each tab compares by identity and holds no state.
   */
  object Abc : UnfoldStickersTab(StickerCategory.ABC)
  object Graphics : UnfoldStickersTab(StickerCategory.GRAPHICS)
  object Stamps : UnfoldStickersTab(StickerCategory.STAMPS)
}
