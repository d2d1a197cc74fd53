/*
 * Shows a 40dp circular progress spinner in the theme's primary icon color, centered in a
 * full-width row with 20dp vertical padding.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * The caller's modifier comes first, so fillMaxWidth and the padding are chained after whatever is
 * passed in.
 */
@Composable
internal fun TabContentPageLoadingIndicator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The size is set on the spinner, so the Box is 40dp plus 2×20dp padding, which is 80dp
        // tall.
        CircularProgressIndicator(
            modifier = Modifier.size(size = 40.dp),
            color = UnfoldTheme.colors.primaryIcon
        )
    }
}
