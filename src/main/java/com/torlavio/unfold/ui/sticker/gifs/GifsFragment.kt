package com.torlavio.unfold.ui.sticker.gifs

/**
 * Creates a new GifsFragment on every call.
 */
fun instanceGifFragment() = GifsFragment()
