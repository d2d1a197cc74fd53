package com.torlavio.unfold.sidemenu.presentation.support.state

import androidx.annotation.StringRes

/**
 * The dialog that tells how restoring purchases went.
 */
data class SupportRestoreDialogState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
)
