/*
 * Displays one line of secondary caption text centred across the full available width, with the
 * text supplied by the caller.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun TabContentNoMorePagesIndicator(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is appended, so the centre alignment
    // places the text in the middle of the whole row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = UnfoldTheme.typography.captionBookSecondary
        )
    }
}
