/*
 * Holds the settings screen state as Compose state and reacts to interactions passed to
 * handleUserInteraction. An option click is dispatched by its subclass. Only the dark mode switch
 * changes anything: it flips the theme through ThemeUtils, then rebuilds the options list so the
 * switch shows the new theme. The other options only write a debug log. The initial state lists
 * just the dark mode switch, checked according to the theme at construction.
 */
package com.torlavio.unfold.sidemenu.presentation.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.library.design.theme.StyleMode
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsOption
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsState
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject
import com.torlavio.unfold.sidemenu.presentation.R

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val themeUtils: ThemeUtils
) : BaseViewModel() {

    private val logger = Timber.tag("SettingsScreen")

    /**
     * Private writable holder; state below is the same object, so every write here is visible to
     * its readers.
     */
    private val _state = mutableStateOf(createInitialState())
    val state: State<SettingsState> = _state

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type match no branch and are ignored.
        when (interaction) {
            is SettingsInteraction.OptionClick -> handleOptionClick(interaction.option)
            SettingsInteraction.BackClick -> Unit // No custom action necessary
        }
    }

    private fun handleOptionClick(option: SettingsOption) {
        when (option) {
            is SettingsOption.Switch.Notifications -> toggleNotifications()

            is SettingsOption.Switch.DarkMode -> toggleDarkMode()

            is SettingsOption.Action.BackUp -> backUpUserContent()

            is SettingsOption.Action.ClearCache -> clearAppCache()
        }
    }

    private fun backUpUserContent() {
        logger.d("Back up user content clicked - Not yet supported")
    }

    private fun clearAppCache() {
        logger.d("Clear app cache clicked - Not yet supported")
    }

    private fun toggleNotifications() {
        logger.d("Toggle notifications clicked - Not yet supported")
    }

    private fun toggleDarkMode() {
        logger.d("Toggle dark mode clicked")
        // This when is used as a value and has no else, so a new StyleMode value needs its own
        // branch; for example, DARK becomes DEFAULT.
        val newMode = when (themeUtils.getCurrentTheme()) {
            StyleMode.DEFAULT -> StyleMode.DARK
            StyleMode.DARK -> StyleMode.DEFAULT
        }

        // The theme must change first, because the rebuilt switch reads isDarkTheme afterwards
        // instead of using newMode.
        themeUtils.changeTheme(newMode)

        // Update current options
        _state.update { currentState ->
            val updatedOptions = currentState.options.map { option ->
                when (option) {
                    is SettingsOption.Switch.DarkMode ->
                        SettingsOption.Switch.DarkMode(themeUtils.isDarkTheme())

                    else -> option
                }
            }

            // isChecked cannot change in place, so a fresh DarkMode instance replaces the old one,
            // and all other options are passed through unchanged.
            currentState.copy(options = updatedOptions)
        }
    }

    /**
     * Applies the function to the current value and stores the result as the new value.
     */
    private fun MutableState<SettingsState>.update(function: (SettingsState) -> SettingsState) {
        value = function(value)
    }

    /**
     * Runs during property initialization; themeUtils is a constructor property, so it is already
     * set by then.
     */
    private fun createInitialState(): SettingsState {
        return SettingsState(
            title = R.string.side_menu_settings,
            options = listOf(
                SettingsOption.Switch.DarkMode(isChecked = themeUtils.isDarkTheme()),
            )
        )
    }
}
