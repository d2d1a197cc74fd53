/*
 * Renders a server-driven search bar that shows the query held in SduiSearchBarState and passes
 * each edit to onQueryChange and each submitted search to onSearch. The bar sits inside a box with
 * 16dp side padding, 8dp above and 16dp below.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBar
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.sdui.R

@Composable
internal fun SduiSearchBar(
    state: SduiSearchBarState,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
) {
    val view = LocalView.current

    // Keyed on Unit, so the effect starts once when the bar enters composition, and its onDispose
    // hides the soft keyboard through the host View when the bar leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            view.hideSoftwareKeyboard()
        }
    }

    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        UnfoldSearchBar(
            inputText = state.query,
            searchLabel = stringResource(R.string.search),
            onEachInput = onQueryChange,
            onSearch = onSearch,
        )
    }
}
