/*
 * Renders the discover tab row from the view model's tab state and turns each tab click into a
 * TabSelected interaction on that model. The two previews wrap the same composable in a light and
 * a dark theme.
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun DiscoverTabs(
    model: DiscoverTabsViewModel = hiltViewModel(),
) {
    // Reading the Compose State value here makes this function recompose whenever the model
    // replaces its tab state.
    val state = model.state.value

    UnfoldTabs(
        state = state,
        onTabClick = { model.interact(DiscoverTabsInteraction.TabSelected(it.item)) },
        values = PaddingValues(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 18.dp)
    )
}

@Preview
@Composable
private fun DiscoverTabsLightPreview() {
    UnfoldTheme(darkTheme = false) {
        DiscoverTabsPreview()
    }
}

@Preview
@Composable
private fun DiscoverTabsDarkPreview() {
    UnfoldTheme(darkTheme = true) {
        DiscoverTabsPreview()
    }
}

@Composable
internal fun DiscoverTabsPreview() {
    UnfoldSurface {
        DiscoverTabs()
    }
}
