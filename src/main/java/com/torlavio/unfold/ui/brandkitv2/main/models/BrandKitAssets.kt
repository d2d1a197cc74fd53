/*
 * Groups brand-kit items by category; each subclass fixes its title string and message resources
 * and passes the given items through unchanged.
 */
package com.torlavio.unfold.ui.brandkitv2.main.models

import androidx.annotation.StringRes
import com.torlavio.unfold.R

sealed class BrandKitAssets(
    @StringRes val categoryNameId: Int,
    val emptyAssetsMessage: List<Int> = listOf(),
    val assets: List<BrandKitAsset> = listOf()
) {
    /**
     * The list type is BrandKitAsset, so nothing here limits a category to its matching variant.
     */
    class BrandKitColors(assets: List<BrandKitAsset>) : BrandKitAssets(
        R.string.colors,
        listOf(R.string.colors, R.string.color),
        assets
    )

    class BrandKitLogos(assets: List<BrandKitAsset>) : BrandKitAssets(
        R.string.logos,
        listOf(R.string.logos, R.string.logo),
        assets
    )

    class BrandKitFonts(assets: List<BrandKitAsset>) : BrandKitAssets(
        R.string.fonts,
        listOf(R.string.fonts, R.string.font),
        assets
    )

    class BrandKitStickers(assets: List<BrandKitAsset>) : BrandKitAssets(
        R.string.stickers,
        listOf(R.string.stickers, R.string.sticker),
        assets
    )
}
