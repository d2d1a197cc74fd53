/*
 * Renders the legal screen as a header and a scrolling list of options, each of which opens a link
 * when tapped. The public overload reads state from a view model and forwards option taps to it as
 * interactions. The private overload is stateless and is also used by the light and dark previews.
 * Each row tells the callback about the tap, then tries to open the option's URL, and shows a
 * dialog if that fails.
 */
package com.torlavio.unfold.sidemenu.presentation.legal.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.dialog.compose.InfoPopupDialog
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.common.composables.MenuHeader
import com.torlavio.unfold.sidemenu.presentation.legal.LegalInteraction
import com.torlavio.unfold.sidemenu.presentation.legal.LegalOption
import com.torlavio.unfold.sidemenu.presentation.legal.LegalViewModel
import com.torlavio.unfold.sidemenu.presentation.legal.state.LegalState
import com.torlavio.unfold.sidemenu.presentation.R

@Composable
fun Legal(
    model: LegalViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    // Delegated read of the view model's Compose state, so this composable recomposes whenever the
    // view model publishes a new LegalState.
    val state by model.state
    Legal(
        state = state,
        onBackClick = onBackClick,
        onOptionClick = { option -> model.interact(LegalInteraction.OptionClick(option)) }
    )
}

@Composable
private fun Legal(
    state: LegalState,
    onBackClick: () -> Unit,
    onOptionClick: (LegalOption) -> Unit
) {
    UnfoldSurface(modifier = Modifier.fillMaxSize()) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The title comes from a string resource id carried in the state rather than from a
            // literal string.
            MenuHeader(name = stringResource(id = state.titleRes), onBackClick = onBackClick)
            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 22.dp)
            ) {
                itemsIndexed(items = state.options) { index, option ->
                    LegalOptionRow(
                        option = option,
                        showDivider = index < state.options.lastIndex,
                        onOptionClick = onOptionClick
                    )
                }
            }
        }
    }
}

/**
 * Shared preview content listing every LegalOption entry, wrapped in a theme by the two previews
 * below.
 */
@Composable
private fun LegalPreview() {
    Legal(state = LegalState(titleRes = R.string.side_menu_legal, options = LegalOption.entries),
        onBackClick = {},
        onOptionClick = { }
    )
}

@Composable
@Preview
private fun LegalLightPreview() {
    UnfoldTheme(darkTheme = false) {
        LegalPreview()
    }
}

@Composable
@Preview
private fun LegalDarkPreview() {
    UnfoldTheme(darkTheme = true) {
        LegalPreview()
    }
}

@Composable
private fun LegalOptionRow(option: LegalOption, showDivider: Boolean, onOptionClick: (LegalOption) -> Unit) {
    val uriHandler = LocalUriHandler.current
    // Remembered per row, so each row keeps its own alert flag across recompositions and shows its
    // own dialog.
    var showUriHandlingAlert by remember { mutableStateOf(false) }
    val linkUrl = stringResource(id = option.linkResource)

    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(top = 24.dp)
        .clickable {
            // The callback runs before the open attempt, so the tap is reported even when opening
            // the link fails.
            onOptionClick(option)
            try {
                // If openUri throws, for instance when no installed app can handle the URL, the
                // catch sets the flag and shows an alert instead of crashing.
                uriHandler.openUri(uri = linkUrl)
            } catch (e: Exception) {
                showUriHandlingAlert = true
            }
        },
        verticalArrangement = Arrangement.Top
    ) {
        Text(text = stringResource(id = option.nameResource),
            modifier = Modifier.padding(bottom = 24.dp),
            style = UnfoldTheme.typography.bodyBook
        )
        if (showDivider) {
            UnfoldDivider(modifier = Modifier.fillMaxWidth())
        }
    }
    // The dialog stays visible until it is dismissed, and dismissing it clears the flag so it can
    // appear again on a later failed tap.
    if (showUriHandlingAlert) {
        InfoPopupDialog(
            title = stringResource(id = R.string.went_wrong),
            body = stringResource(id = R.string.no_browser_app_available),
            dismissText = stringResource(id = R.string.close),
            onDismissClick = { showUriHandlingAlert = false }
        )
    }
}
