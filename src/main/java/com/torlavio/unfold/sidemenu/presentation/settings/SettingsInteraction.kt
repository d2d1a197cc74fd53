/*
 * Defines the two user events the settings view model handles: a back press, and a tap on one
 * settings option.
 */
package com.torlavio.unfold.sidemenu.presentation.settings

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsOption

sealed class SettingsInteraction : UserInteraction {

    object BackClick : SettingsInteraction()

    class OptionClick(val option: SettingsOption) : SettingsInteraction()
}
