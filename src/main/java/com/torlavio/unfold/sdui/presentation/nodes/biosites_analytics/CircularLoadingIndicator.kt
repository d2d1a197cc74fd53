/*
 * Shows a 40 dp spinner in the theme's primary icon color; as a ColumnScope extension it can only
 * be called inside a Column.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun ColumnScope.CircularLoadingIndicator() {
    // No progress value is passed, so the indicator spins indefinitely.
    CircularProgressIndicator(
        modifier = Modifier.size(40.dp),
        color = UnfoldTheme.colors.primaryIcon,
    )
}
