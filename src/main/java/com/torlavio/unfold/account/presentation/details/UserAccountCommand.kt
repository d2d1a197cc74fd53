package com.torlavio.unfold.account.presentation.details

import android.net.Uri
import com.torlavio.unfold.architecture.ViewCommand

sealed class UserAccountCommand : ViewCommand {
  /** Crop the picked picture at [originalUri] into [destinationFile]. */
  data class OpenCropTool(val originalUri: Uri, val destinationFile: Uri) : UserAccountCommand()

  object ShowProUpsell : UserAccountCommand()
}
