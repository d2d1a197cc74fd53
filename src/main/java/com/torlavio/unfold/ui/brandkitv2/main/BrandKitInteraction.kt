/*
 * Defines the user actions the brand kit screen reports, from opening menus to loading or
 * refreshing assets and the pro badge. Menu variants carry the asset data they act on.
 */
package com.torlavio.unfold.ui.brandkitv2.main

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets

sealed class BrandKitInteraction: UserInteraction {

    // brand kit events
    object OpenPortationOptions: BrandKitInteraction()

    data class OpenAddAssetMenu(val assets: BrandKitAssets): BrandKitInteraction()

    data class OpenRemoveAssetMenu(val asset: BrandKitAsset): BrandKitInteraction()

    /**
     * Carries only the asset type, so the handler must find the assets for that type itself.
     */
    data class LoadAssetsByType(val assetsType: BrandKitAssetType): BrandKitInteraction()

    data class OpenUpdateFontMenu(val asset: BrandKitAsset.BrandKitFont): BrandKitInteraction()

    /**
     * Parameterless refresh signals; equal instances, so repeats are indistinguishable.
     */
    object RefreshBrandKitAssets: BrandKitInteraction()

    object RefreshProBadge: BrandKitInteraction()

}
