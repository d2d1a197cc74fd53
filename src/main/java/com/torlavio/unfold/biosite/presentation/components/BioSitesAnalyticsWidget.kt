/*
 * Draws a fixed-height analytics card for bio sites that shows either a loading spinner or three
 * counts side by side: views, clicks and audience. BioSitesAnalyticsWidget reads a
 * BioSitesAnalyticsWidgetState and branches only on isLoading. When loading is done, each count is
 * formatted with formatThousands and passed with its localized label to AnalyticsWidgetSection,
 * with vertical dividers between the sections. That helper is a RowScope extension, so it can be
 * called only inside a Row, where weight(1f) is available. The preview renders the widget once for
 * each state that AnalyticsWidgetPreviewDataProvider supplies.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun BioSitesAnalyticsWidget(
    state: BioSitesAnalyticsWidgetState,
    modifier: Modifier = Modifier
) {
    // The fixed 96dp height with 16dp padding gives the spinner and the counts the same box, so
    // the card keeps its size when loading ends.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // isLoading wins over the counts: while it is true, any values in totalViews, totalClicks
        // and totalAudience are ignored, and a default-constructed state shows only the spinner.
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = UnfoldTheme.colors.primaryIcon
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Sections appear in the order views, clicks, audience, even though the state
                // class declares totalAudience before totalClicks.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Views Section
                    AnalyticsWidgetSection(
                        label = stringResource(R.string.bio_site_analytics_number_of_views),
                        value = state.totalViews.formatThousands()
                    )
                    // The divider has its own fixed 16dp height, independent of the taller
                    // value-plus-label sections on either side.
                    UnfoldDivider(
                        modifier = Modifier.height(16.dp),
                        orientation = UnfoldDividerOrientation.VERTICAL
                    )

                    // Clicks Section
                    AnalyticsWidgetSection(
                        label = stringResource(R.string.bio_site_analytics_number_of_clicks),
                        value = state.totalClicks.formatThousands()
                    )
                    UnfoldDivider(
                        modifier = Modifier.height(16.dp),
                        orientation = UnfoldDividerOrientation.VERTICAL
                    )

                    // Audience Section
                    AnalyticsWidgetSection(
                        label = stringResource(R.string.bio_site_tab_audience),
                        value = state.totalAudience.formatThousands()
                    )
                }
            }
        }
    }
}

// One equally weighted column: the value on a single auto-sized line above its label
@Composable
private fun RowScope.AnalyticsWidgetSection(
    label: String,
    value: String
) {
    // Each of the three sections takes weight(1f), so they share equally whatever row width is
    // left after the two dividers and the 32dp gaps between all five children.
    Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 34dp minimum keeps the label at a consistent position across the three sections
        // whenever the value renders shorter than that.
        Box(
            modifier = Modifier.heightIn(min = 34.dp),
            contentAlignment = Alignment.Center
        ) {
            // maxLines = 1 keeps a large formatted number on one line instead of letting it wrap.
            AutoSizeText(
                text = value,
                style = UnfoldTheme.typography.largeTitleBook,
                maxLines = 1
            )
        }
        Text(
            text = label,
            style = UnfoldTheme.typography.label
        )
    }
}

/**
 * ThemePreviews drives the preview through the theme variants, and PreviewParameter supplies each
 * state from the provider.
 */
@ThemePreviews
@Composable
private fun BioSitesAnalyticsWidgetPreview(
    @PreviewParameter(AnalyticsWidgetPreviewDataProvider::class) state: BioSitesAnalyticsWidgetState
) {
    // The widget reads UnfoldTheme colors and typography, so the preview wraps it in the preview
    // theme and a surface to give those values and a background.
    UnfoldPreviewTheme {
        UnfoldSurface {
            BioSitesAnalyticsWidget(state = state)
        }
    }
}
