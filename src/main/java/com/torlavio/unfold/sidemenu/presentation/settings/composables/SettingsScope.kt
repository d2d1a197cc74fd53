/*
 * Declares the composable building blocks that a settings screen is assembled from. Each one takes
 * the values to show and callbacks for user actions, so an implementation renders and reports
 * actions but holds no state of its own.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.composables

import androidx.compose.runtime.Composable
import com.torlavio.unfold.sidemenu.presentation.settings.state.LegalOption

interface SettingsScope {

    @Composable
    fun CategoryLabel(label: String)

    @Composable
    fun ToggleSetting(
        label: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
    )

    @Composable
    fun NavSetting(
        label: String,
        onClick: () -> Unit,
    )

    @Composable
    fun DarkMode(
        darkMode: Boolean,
        onDarkModeChange: (Boolean) -> Unit,
    )

    @Composable
    fun LegalSection(
        options: List<LegalOption>,
        onOptionClick: (LegalOption) -> Unit,
    )

    /**
     * content has this scope as its receiver, so the items nested in the support section can call
     * the other building blocks; it defaults to an empty block.
     */
    @Composable
    fun SupportSection(
        primaryAction: () -> Unit,
        secondaryAction: (() -> Unit)? = null,
        content: @Composable SettingsScope.() -> Unit = {},
    )

    /**
     * onClick defaults to null, so callers may pass only the footer text.
     */
    @Composable
    fun Footer(
        text: String,
        onClick: (() -> Unit)? = null,
    )
}
