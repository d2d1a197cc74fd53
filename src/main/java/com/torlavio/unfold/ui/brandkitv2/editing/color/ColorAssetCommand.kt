/*
 * View commands for the colour upload sheet: a loading toggle, success carrying the colour string,
 * and an error given as a string resource.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand

sealed class ColorAssetCommand : ViewCommand {
    data class UpdateLoading(val isLoading: Boolean) : ColorAssetCommand()
    data class SubmitSuccess(val color: String) : ColorAssetCommand()
    data class SubmitError(@StringRes val errorRes: Int) : ColorAssetCommand()
}
