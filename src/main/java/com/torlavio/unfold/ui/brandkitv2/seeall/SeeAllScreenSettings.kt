/*
 * Maps each brand kit asset type to the string resources for the see-all screen's title and action
 * button.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import androidx.annotation.StringRes
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType

data class SeeAllScreenSettings(
    @StringRes val titleRes: Int,
    @StringRes val actionButtonRes: Int
) {
    companion object {
        fun screenSettingsByAssetType(assetType: BrandKitAssetType): SeeAllScreenSettings {
            // The when is an expression with no else, so it must cover every BrandKitAssetType;
            // adding a new type stops compilation here until it gets a mapping. For example, FONT
            // yields the fonts title and the add_fonts button text.
            return when (assetType) {
                BrandKitAssetType.COLOR -> SeeAllScreenSettings(com.torlavio.unfold.R.string.colors, com.torlavio.unfold.R.string.add_colors)
                BrandKitAssetType.FONT -> SeeAllScreenSettings(com.torlavio.unfold.R.string.fonts, com.torlavio.unfold.R.string.add_fonts)
                BrandKitAssetType.STICKER -> SeeAllScreenSettings(com.torlavio.unfold.R.string.stickers, com.torlavio.unfold.R.string.add_stickers)
                BrandKitAssetType.LOGO -> SeeAllScreenSettings(com.torlavio.unfold.R.string.logos, com.torlavio.unfold.R.string.add_logos)
            }
        }
    }
}
