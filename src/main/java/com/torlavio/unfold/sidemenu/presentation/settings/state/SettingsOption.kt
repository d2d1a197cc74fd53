/*
 * Models the rows of the settings list as a closed hierarchy. Each row carries a string resource
 * for its label, switches add an immutable checked flag, and actions carry nothing more, so the
 * view model matches on subclasses.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.state

import androidx.annotation.StringRes
import com.torlavio.unfold.sidemenu.presentation.R

sealed class SettingsOption(@StringRes val nameRes: Int) {

    sealed class Switch(val isChecked: Boolean, @StringRes nameRes: Int) : SettingsOption(nameRes) {

        class Notifications(isChecked: Boolean = false) : Switch(isChecked, R.string.settings_notifications)

        class DarkMode(isChecked: Boolean = false) : Switch(isChecked, R.string.settings_dark_mode)
    }

    sealed class Action(@StringRes nameRes: Int) : SettingsOption(nameRes) {

        class BackUp : Action(R.string.settings_back_up)

        class ClearCache : Action(R.string.settings_clear_cache)
    }
}
