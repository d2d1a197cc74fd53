/*
 * Holds the settings screen's state. dialogState stays null until a dialog is set, and isRestoring
 * starts false.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.state

import androidx.annotation.StringRes

data class SettingsState(
    @StringRes val titleRes: Int,
    val versionName: String,
    val darkModeEnabled: Boolean,
    val isRestoring: Boolean = false,
    val dialogState: SettingsDialogState? = null,
)
