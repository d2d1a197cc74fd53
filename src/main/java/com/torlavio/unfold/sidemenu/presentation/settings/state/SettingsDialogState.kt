/*
 * Holds the string resource ids for a dialog's title, body and dismiss text, plus an optional
 * action label.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.state

import androidx.annotation.StringRes

data class SettingsDialogState(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @StringRes val dismissTextRes: Int,
    @StringRes val actionTextRes: Int? = null,
)
