/*
 * Closed set of sticker sheet tabs, each carrying the string resource for its own title.
 */
package com.torlavio.unfold.ui.sticker

import com.torlavio.unfold.R

sealed class StickerTab(val titleRes: Int) {
    object Unfold : StickerTab(R.string.app_name)
    object YourBrand : StickerTab(R.string.your_brand)
    object Gifs : StickerTab(R.string.giphy_gifs)
}
