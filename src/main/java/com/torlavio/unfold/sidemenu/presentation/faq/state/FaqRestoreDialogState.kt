/*
 * Holds the title and message string resource IDs for a restore dialog.
 */
package com.torlavio.unfold.sidemenu.presentation.faq.state

import androidx.annotation.StringRes

data class FaqRestoreDialogState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int
)
