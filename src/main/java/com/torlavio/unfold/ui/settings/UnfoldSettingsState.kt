/*
 * Immutable snapshot the settings screen renders; defaults mean light mode, not restoring, no
 * dialog, blank version.
 */
package com.torlavio.unfold.ui.settings

import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsDialogState

internal data class UnfoldSettingsState(
    val darkModeEnabled: Boolean = false,
    val isRestoring: Boolean = false,
    val dialogState: SettingsDialogState? = null,
    val appVersionName: String = "",
)
