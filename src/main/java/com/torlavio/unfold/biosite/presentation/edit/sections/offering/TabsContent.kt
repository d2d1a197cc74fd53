/*
 * Draws one tab for each entry in the editor's tab state, marks the selected one and passes a
 * tapped tab's item to the callback. Each title comes from the tab's local form. A tab with no
 * title resource shows an empty label.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.torlavio.unfold.library.design.compose.tabs.asLocal
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class TabsContent(
    private val state: OfferingSectionEditorScreenState,
    private val onTabSelected: (OfferingSectionEditorTab) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Tabs follow list order, and an empty list draws no tabs.
        for (tab in state.tabState.tabs) {
            // The text style's color is left unspecified, so the tab's selected or unselected
            // content color decides the title color.
            Tab(
                selected = tab.isSelected,
                onClick = { onTabSelected(tab.item) },
                text = {
                    Text(
                        text = tab.asLocal().titleRes?.let { stringResource(id = it) }.orEmpty(),
                        style = UnfoldTheme.typography.subtitleMedium.copy(
                            color = Color.Unspecified
                        )
                    )
                },
                selectedContentColor = UnfoldTheme.colors.primaryText,
                unselectedContentColor = UnfoldTheme.colors.secondaryText
            )
        }
    }
}
