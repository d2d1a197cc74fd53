/*
 * Draws a 4 dp circle in the theme's secondary text colour, centred in a full-width row with 24 dp
 * of padding above and below.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/** The end of a list whose pages are all loaded: a small dot under the last row. */
@Composable
internal fun NoMorePagesIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its own padding sits outside this row's.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // A fresh Modifier here, so the caller's modifier never reaches the dot.
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(UnfoldTheme.colors.secondaryText, CircleShape)
        )
    }
}
