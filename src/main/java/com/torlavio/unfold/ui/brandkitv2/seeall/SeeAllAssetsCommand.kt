/*
 * Closed set of commands of the ViewCommand kind for the see-all assets screen, each carrying the
 * asset type, font, asset or string resource it needs; because the class is sealed, a when over it
 * can cover every case without an else branch.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType

sealed class SeeAllAssetsCommand : ViewCommand {
    data class OpenAddAssetMenu(val assetType: BrandKitAssetType) : SeeAllAssetsCommand()
    data class OpenUpdateFontMenu(val font: BrandKitAsset.BrandKitFont) : SeeAllAssetsCommand()
    data class OpenRemoveAssetMenu(val asset: BrandKitAsset) : SeeAllAssetsCommand()
    /**
     * Objects, not data classes, because they carry no payload and one instance serves every use.
     */
    object OpenSubscriptionScreen : SeeAllAssetsCommand()
    object OpenLoginScreen : SeeAllAssetsCommand()
    /**
     * A plain class, so two toasts with the same resource id are not equal.
     */
    class ShowErrorToast(@StringRes val stringRes: Int) : SeeAllAssetsCommand()
}
