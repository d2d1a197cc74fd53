/*
 * Shows a 40dp circular spinner, tinted with the theme's primary icon color, centered in a
 * full-width row.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun SectionLoadingIndicator(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then full width and 20dp vertical padding, so the row is
    // about 80dp tall around the 40dp spinner.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = UnfoldTheme.colors.primaryIcon
        )
    }
}
