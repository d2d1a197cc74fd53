/*
 * Supplies the one implementation of SettingsScope, which draws the parts of a Compose settings
 * screen. Most entries go through the private SettingsRow, which lays out a label with optional
 * trailing content and draws a divider beneath it. NavSetting and ToggleSetting make the whole row
 * clickable. DarkMode, LegalSection and SupportSection build on those primitives using string
 * resources. The object holds no state of its own; the only state is LegalSection's remembered
 * error flag, which lives in the composition.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.dialog.compose.InfoPopupDialog
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitch
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.settings.state.LegalOption

internal object SettingsScopeInstance : SettingsScope {

    /**
     * uppercase() is locale-independent, so every label renders in capitals the same way
     * regardless of device language.
     */
    @Composable
    override fun CategoryLabel(text: String) = Text(
        text = text.uppercase(),
        modifier = Modifier.padding(top = 18.dp, bottom = 20.dp),
        style = UnfoldTheme.typography.label
    )

    /**
     * The empty trailing lambda leaves the row with text only, and the entire row is the click
     * target.
     */
    @Composable
    override fun NavSetting(text: String, onClick: () -> Unit) = SettingsRow(
        text,
        Modifier.clickable { onClick() }
    ) {}

    @Composable
    override fun ToggleSetting(
        text: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) = SettingsRow(
        text,
        Modifier.clickable { onCheckedChange(!checked) }
    ) {
        UnfoldSwitch(checked, onCheckedChange)
    }

    @NonRestartableComposable
    @Composable
    override fun Footer(text: String, onShare: (() -> Unit)?) = Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The share button appears only when onShare is non-null; otherwise the column shows just
        // the text.
        onShare?.let { click ->
            UnfoldButton(
                text = stringResource(R.string.support_share_app),
                onClick = click,
                style = UnfoldButton.Style.Filled
            )
        }
        Text(
            text = text,
            style = UnfoldTheme.typography.bodyBookSecondary
        )
    }

    @Composable
    override fun LegalSection(
        options: List<LegalOption>,
        onOptionClick: (LegalOption) -> Unit
    ) {
        val uriHandler = LocalUriHandler.current
        // The flag is remembered, so it survives recompositions for as long as LegalSection stays
        // in composition.
        var showError by remember { mutableStateOf(false) }
        CategoryLabel(stringResource(R.string.side_menu_legal))

        options.forEach { option ->
            val url = stringResource(option.linkResource)
            NavSetting(stringResource(option.nameResource)) {
                // Opening the link fails when no browser app is available
                try {
                    uriHandler.openUri(url)
                    // onOptionClick runs only if openUri returns normally; if it throws, the
                    // callback is skipped and the error flag is set instead.
                    onOptionClick(option)
                } catch (e: Throwable) {
                    showError = true
                }
            }
        }

        if (showError) {
            InfoPopupDialog(
                title = stringResource(R.string.went_wrong),
                dismissText = stringResource(R.string.close),
                onDismissClick = { showError = false },
                body = stringResource(R.string.no_browser_app_available)
            )
        }
    }

    @NonRestartableComposable
    @Composable
    override fun SupportSection(
        faqClick: () -> Unit,
        contactClick: (() -> Unit)?,
        content: @Composable SettingsScope.() -> Unit
    ) {
        CategoryLabel(stringResource(R.string.side_menu_support))
        NavSetting(stringResource(R.string.support_faq), faqClick)
        // The contact row is left out entirely when contactClick is null.
        contactClick?.let { click -> NavSetting(stringResource(R.string.support_contact), click) }
        // content runs with this scope as its receiver, so callers can append rows after the FAQ
        // and contact entries.
        content()
    }

    @Composable
    override fun DarkMode(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
    ) = ToggleSetting(
        text = stringResource(R.string.settings_dark_mode),
        checked = checked,
        onCheckedChange = onCheckedChange,
    )

    @Composable
    private fun SettingsRow(
        text: String,
        modifier: Modifier = Modifier,
        partialContent: @Composable RowScope.() -> Unit = {},
    ) {
        // The caller's modifier, including any click handling, applies only to the Row and not to
        // the divider below it.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = UnfoldTheme.typography.bodyBook.copy(
                    color = UnfoldTheme.colors.panelButtonUnselectedText
                )
            )
            // Because of SpaceBetween, trailing content such as a switch is pushed to the end
            // edge, opposite the label.
            partialContent()
        }
        // The divider's 22dp vertical padding is what spaces consecutive rows apart.
        UnfoldDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 22.dp))
    }
}
