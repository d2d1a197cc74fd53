/*
 * Tags each brand-kit category group with a flat enum value.
 */
package com.torlavio.unfold.ui.brandkitv2.main.models

enum class BrandKitAssetType {
    COLOR,
    LOGO,
    FONT,
    STICKER
}

/**
 * Exhaustive when over the sealed BrandKitAssets, so a new subclass won't compile until it is
 * mapped here.
 */
fun BrandKitAssets.asAssetType(): BrandKitAssetType = when (this) {
    is BrandKitAssets.BrandKitColors -> BrandKitAssetType.COLOR
    is BrandKitAssets.BrandKitLogos -> BrandKitAssetType.LOGO
    is BrandKitAssets.BrandKitFonts -> BrandKitAssetType.FONT
    is BrandKitAssets.BrandKitStickers -> BrandKitAssetType.STICKER
}
