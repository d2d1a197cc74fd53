/*
 * Renders a centred empty-state block: a title, a muted subtitle and a filled button stacked in
 * one full-width column, with the button's clicks passed to the caller's onClick; a preview shows
 * it with sample strings.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

@Composable
fun TabContentPlaceholder(
    title: String,
    subtitle: String,
    buttonText: String,
    onClick: () -> Unit,
) {
    // The 65dp top inset pushes the block down the tab, and 20dp on the other sides keeps text off
    // the edges; there is no modifier parameter, so callers cannot change this.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 65.dp, end = 20.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full width plus TextAlign.Center centres each wrapped line of a long title, which column
        // alignment alone would not do.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.title
        )

        // Copies the theme's subtitle style, changing only its colour to secondaryText; the 16dp
        // padding spaces it from the title.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = subtitle,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.subtitleBook.copy(
                color = UnfoldTheme.colors.secondaryText
            )
        )

        // The button keeps its own width, so the column's CenterHorizontally centres it, 24dp
        // below the subtitle.
        UnfoldButton(
            modifier = Modifier.padding(top = 24.dp),
            text = buttonText,
            style = UnfoldButton.Style.Filled,
            onClick = onClick
        )
    }
}

@ThemePreviews
@Composable
private fun TabContentPlaceholderPreview() {
    UnfoldPreviewTheme {
        TabContentPlaceholder(
            title = "No biosites here",
            subtitle = "Biosites you follow will be visible here.",
            buttonText = "Find and follow biosite",
            onClick = {}
        )
    }
}
