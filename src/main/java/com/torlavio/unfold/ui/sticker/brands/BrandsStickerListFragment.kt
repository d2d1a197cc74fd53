package com.torlavio.unfold.ui.sticker.brands

/**
 * Creates a new fragment with no arguments on every call.
 */
fun instanceBrandsStickerListFragment() = BrandsStickerListFragment()
