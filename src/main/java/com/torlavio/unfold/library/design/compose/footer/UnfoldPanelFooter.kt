/*
 * Draws a panel footer: a full-width divider, then a 44 dp row holding a left-arrow icon, a title
 * and a close icon. Each icon's tap calls its own callback, and the title only displays text. The
 * preview draws it through ComposableSingletons inside the preview theme.
 */
package com.torlavio.unfold.library.design.compose.footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun UnfoldPanelFooter(
    title: String,
    onAddEditClicked: () -> Unit,
    onDismissClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer column. The divider and the row start from
    // a fresh Modifier, so caller padding or size limits the column as a whole.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UnfoldDivider(Modifier.fillMaxWidth())
        // SpaceBetween with three children pins the arrow to the start and the close icon to the
        // end. The title sits in the gap between them, centred only when both icons are the same
        // width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 21.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the left arrow calls onAddEditClicked, not onDismissClicked.
            UnfoldIcon(
                UnfoldTheme.icons.arrowLeft,
                Modifier.clickable(onClick = onAddEditClicked),
            )
            VerticalOffsetText(title, style = UnfoldTheme.typography.bodyMedium)
            UnfoldIcon(
                UnfoldTheme.icons.close,
                Modifier.clickable(onClick = onDismissClicked),
            )
        }
    }
}


@ThemePreviews
@Composable
private fun UnfoldPanelFooterPreview() = UnfoldPreviewTheme {
    // The preview reuses the shared singleton, so it shows the "Add/Edit" sample title with no-op
    // callbacks.
    ComposableSingletons.footerPreviewContent()
}
