/*
 * Commands for the view: a loading flag, export success with its file Uri, import success, or an
 * error.
 */
package com.torlavio.unfold.ui.brandkitv2.portation

import android.net.Uri
import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ViewCommand

internal sealed class PortationCommand : ViewCommand {
    data class UpdateLoading(val isLoading: Boolean) : PortationCommand()
    data class SubmitExportSuccess(val exportedFileUri: Uri): PortationCommand()
    object SubmitImportSuccess : PortationCommand()
    /**
     * Holds a string resource id rather than message text.
     */
    data class SubmitError(@StringRes val errorRes: Int) : PortationCommand()
}
