/*
 * Defines the one-off commands sent to the brand kit view: toggling loading, and opening
 * import/export, asset menus, font editing, subscription or login. Each variant carries only the
 * data its target needs.
 */
package com.torlavio.unfold.ui.brandkitv2.main

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets

/**
 * Being sealed, a when over these commands can list every case without an else branch.
 */
sealed class BrandKitCommand : ViewCommand {

    data class UpdateLoading(val isLoading: Boolean) : BrandKitCommand()

    /**
     * Export availability travels with the request rather than being read from screen state.
     */
    data class OpenImportExport(val isExportEnabled: Boolean) : BrandKitCommand()

    data class OpenAddAssetMenu(val assets: BrandKitAssets) : BrandKitCommand()

    data class OpenRemoveAssetMenu(val asset: BrandKitAsset) : BrandKitCommand()

    data class OpenUpdateFontMenu(val font: BrandKitAsset.BrandKitFont) : BrandKitCommand()

    object OpenSubscriptionScreen: BrandKitCommand()

    object OpenLoginScreen: BrandKitCommand()

}
