/*
 * Shows a pixel tracking entry as a single tappable row inside an AnalyticsCategory block. The
 * category is given the same title string as the row. The row draws a rounded container
 * background, with the title text at the start and a right chevron at the end. Taps anywhere on
 * the row go straight to onClick. Nothing is stored here, so the caller decides what a tap opens.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun AnalyticsPixelTrackingSection(
    onClick: () -> Unit
) {
    // The category title and the row text read the same string resource, so changing that resource
    // changes both.
    AnalyticsCategory(stringResource(R.string.bio_site_pixel_tracking_title)) {
        // Background comes before padding, so it fills the full row. Clickable also comes before
        // padding, so the tap area covers the full row, including the 16dp and 20dp margins.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(UnfoldTheme.colors.containerBackground, UnfoldTheme.shapes.mediumRoundedCornerShape)
                .clickable(
                    bounded = true,
                    onClick = onClick
                )
                .padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VerticalOffsetText(
                text = stringResource(R.string.bio_site_pixel_tracking_title),
                style = UnfoldTheme.typography.subtitleBook
            )

            // With SpaceBetween and only two children, the chevron stays pinned to the end edge
            // whatever the title length. CenterVertically lines it up with the text even though
            // their heights differ.
            UnfoldIcon(painter = UnfoldTheme.icons.chevronRight)
        }
    }
}

/**
 * The preview renders the row under UnfoldPreviewTheme with a no-op click handler.
 */
@ThemePreviews
@Composable
private fun AnalyticsPixelTrackingSectionPreview() {
    UnfoldPreviewTheme {
        AnalyticsPixelTrackingSection(
            onClick = {}
        )
    }
}
