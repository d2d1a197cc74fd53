/*
 * These are the commands the remove-asset view model sends to RemoveAssetBottomSheet: an error
 * string resource, the removed asset's type to report before closing, and a loading flag.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.remove

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType

sealed class RemoveAssetCommand : ViewCommand {

    data class SubmitError(
        @StringRes val errorRes: Int,
    ) : RemoveAssetCommand()

    data class CloseBottomSheet(
        val assetType: BrandKitAssetType
    ) : RemoveAssetCommand()

    data class UpdateLoading(
        val isLoading: Boolean
    ) : RemoveAssetCommand()
}
