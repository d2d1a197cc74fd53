/*
 * Defines the three commands the font-rename view model sends to its view.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.font

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType

sealed class UpdateFontCommand : ViewCommand {
    data class UpdateLoading(val isLoading: Boolean) : UpdateFontCommand()
    data class SubmitError(@StringRes val errorRes: Int) : UpdateFontCommand()
    /**
     * Sent only after the repository update succeeds; the view model always passes the FONT asset
     * type.
     */
    data class CloseBottomSheet(val assetType: BrandKitAssetType) : UpdateFontCommand()
}
