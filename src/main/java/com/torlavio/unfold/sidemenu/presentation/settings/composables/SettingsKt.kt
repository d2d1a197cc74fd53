/*
 * Renders the side menu's settings screen with Compose. The view-model-bound Settings reads the
 * model's current state and turns each option click into a SettingsInteraction.OptionClick. It
 * then hands off to the stateless Settings overload, which draws a header above a lazy list of
 * option rows. Each row shows the option's label, adds a switch only for SettingsOption.Switch
 * entries, and places a divider between rows. The previews feed a fixed state through the
 * stateless overload in dark and light themes.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.common.composables.MenuHeader
import com.torlavio.unfold.sidemenu.presentation.settings.SettingsInteraction
import com.torlavio.unfold.sidemenu.presentation.settings.SettingsViewModel
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsOption
import com.torlavio.unfold.sidemenu.presentation.settings.state.SettingsState

/**
 * Entry point tied to the view model. hiltViewModel supplies the model by default, and clicks are
 * not handled here but passed to the model as OptionClick interactions.
 */
@Composable
fun Settings(
    model: SettingsViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    Settings(
        state = model.state.value,
        onBackClick = onBackClick,
        onOptionClick = { model.interact(SettingsInteraction.OptionClick(it)) }
    )
}

/**
 * Stateless overload that receives all data and callbacks as parameters, so the previews can
 * render it without a view model.
 */
@Composable
fun Settings(
    state: SettingsState,
    onBackClick: () -> Unit,
    onOptionClick: (SettingsOption) -> Unit
) = UnfoldSurface(
    modifier = Modifier.fillMaxSize(),
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        MenuHeader(
            title = stringResource(id = state.titleRes),
            onBackClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 18.dp, top = 24.dp, end = 22.dp, bottom = 0.dp)
        ) {
            // With four options lastIndex is 3, so rows 0 to 2 get a divider and row 3 does not. A
            // single option gets no divider, and an empty list draws no rows at all.
            itemsIndexed(state.options) { index, option ->
                SettingsOptionRow(
                    option = option,
                    onOptionClick = onOptionClick,
                    showDivider = index < state.options.lastIndex
                )
            }
        }
    }
}

@Composable
private fun SettingsOptionRow(
    option: SettingsOption,
    onOptionClick: (SettingsOption) -> Unit,
    showDivider: Boolean
) {
    SettingsOption(
        option = option,
        onOptionClick = onOptionClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(22.dp)
    )
    // The 24.dp vertical padding sets the gap above and below each divider, while the option row
    // itself stays at a fixed 22.dp height.
    if (showDivider) UnfoldDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 24.dp)
    )
}

@Composable
private fun SettingsOption(
    option: SettingsOption,
    onOptionClick: (SettingsOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = option.nameRes),
            style = UnfoldTheme.typography.bodyBook.copy(
                color = UnfoldTheme.colors.panelButtonUnselectedText
            ),
        )
        // Only switch options get a control, and only that switch calls onOptionClick. The whole
        // option is passed back unchanged, so isChecked is not flipped here and the receiver
        // decides the new value.
        if (option is SettingsOption.Switch) UnfoldSwitch(
            checked = option.isChecked,
            onCheckedChange = { onOptionClick(option) }
        )
    }
}

@Preview
@Composable
private fun SettingsScreenDarkPreview() = UnfoldTheme(darkTheme = true) {
    SettingsScreenPreview()
}

@Preview
@Composable
private fun SettingsScreenLightPreview() = UnfoldTheme(darkTheme = false) {
    SettingsScreenPreview()
}

/**
 * Shared preview body used by both themed previews. It lists two Switch options and two Action
 * options so that rows with and without a switch both appear.
 */
@Composable
private fun SettingsScreenPreview() {
    Settings(
        state = SettingsState(
            titleRes = R.string.side_menu_settings,
            options = listOf(
                SettingsOption.Switch.Notifications(isChecked = false),
                SettingsOption.Switch.DarkMode(isChecked = true),
                SettingsOption.Action.BackUp(),
                SettingsOption.Action.ClearCache()
            )
        ),
        onBackClick = {},
        onOptionClick = {}
    )
}
