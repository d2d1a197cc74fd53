/*
 * Sealed set of UserInteraction inputs for the see-all assets screen, most carrying the asset
 * type, font or asset they concern; a when over it can handle each case without an else branch.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType

sealed class SeeAllAssetsInteraction : UserInteraction {
    data class LoadAssetsByType(val assetsType: BrandKitAssetType) : SeeAllAssetsInteraction()
    data class OpenAddAssetMenu(val assetType: BrandKitAssetType) : SeeAllAssetsInteraction()
    data class OpenUpdateFontMenu(val asset: BrandKitAsset.BrandKitFont) : SeeAllAssetsInteraction()
    data class OpenRemoveAssetMenu(val asset: BrandKitAsset) : SeeAllAssetsInteraction()
    /**
     * Carries its own asset type, as LoadAssetsByType does, so a refresh names which type it
     * applies to.
     */
    data class RefreshBrandKitAssets(val assetsType: BrandKitAssetType) : SeeAllAssetsInteraction()
}
