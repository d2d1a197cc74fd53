/*
 * Tells the upload screen's view to toggle loading, show an error from a string resource, or react
 * to success.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand

sealed class UploadAssetsCommand : ViewCommand {
    data class UpdateLoading(val isLoading: Boolean) : UploadAssetsCommand()
    data class SubmitError(@StringRes val errorRes: Int) : UploadAssetsCommand()
    object SubmitSuccess : UploadAssetsCommand()
}
