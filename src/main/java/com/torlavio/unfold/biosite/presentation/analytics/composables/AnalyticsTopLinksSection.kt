/*
 * Renders the "top links" analytics card as a titled category whose body lists each link's
 * description and its formatted count. It passes the title, upsell flag and a light or dark
 * placeholder image to AnalyticsCategory, and the body is a rounded, padded column. That column
 * shows the empty prompt when the list is empty, or else one row per link with dividers between
 * rows. A preview feeds it sample data through a preview parameter provider.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.LinkAnalytics
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.library.design.extension.getThemeColor

/**
 * Has no state of its own: it delegates entirely to AnalyticsCategory, so everything shown comes
 * from the four arguments and the current theme.
 */
@Composable
fun AnalyticsTopLinksSection(
    title: String,
    emptyPrompt: String,
    links: List<LinkAnalytics>,
    showUpsell: Boolean
) = AnalyticsCategory(
    header = title,
    showUpsellHeader = showUpsell,
    upsellImage = if (isDarkTheme()) {
        // The drawable is chosen at composition time from isDarkTheme(), so it follows the active
        // theme.
        R.drawable.bio_site_click_analytics_links_placeholder_dark
    } else {
        R.drawable.bio_site_click_analytics_links_placeholder_light
    },
    body = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = UnfoldTheme.colors.containerBackground,
                    shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list is checked directly and no null case exists, so an empty list is the only
            // path to the prompt.
            if (links.isEmpty()) {
                Text(
                    text = emptyPrompt,
                    style = UnfoldTheme.typography.bodyBook
                )
            } else {
                PopulatedTopLinks(links)
            }
        }
    }
)

/**
 * The ColumnScope receiver means it can only be called inside a Column, so the rows it emits stack
 * vertically.
 */
@Composable
private fun ColumnScope.PopulatedTopLinks(
    list: List<LinkAnalytics>
) {
    // The index is needed only to skip the trailing divider: with three links, lastIndex is 2, so
    // dividers follow rows 0 and 1 and two are drawn.
    list.forEachIndexed { index, analytics ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the description all width the count leaves, so a long description
            // ellipsizes on one line instead of pushing the count out of the row.
            Text(
                text = analytics.description,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UnfoldTheme.typography.bodyBook
            )
            // The count has no weight and keeps its natural width at the row's end.
            Text(
                text = analytics.count.formatThousands(),
                style = UnfoldTheme.typography.bodyBook
            )
        }
        // Divider between rows, none after the last one
        if (index != list.lastIndex) {
            // The colour is read from a theme attribute through the current Context and wrapped in
            // a Compose Color, while the vertical padding sets the gap between rows.
            UnfoldDivider(
                modifier = Modifier.padding(vertical = 15.dp),
                color = Color(
                    getThemeColor(
                        context = LocalContext.current,
                        colorId = com.torlavio.unfold.library.design.R.attr.themeEditColorDivider
                    )
                )
            )
        }
    }
}

@ThemePreviews
@Composable
private fun AnalyticsTopLinksSectionPreview(
    @PreviewParameter(AnalyticsPreviewDataProvider::class) data: AnalyticsPreviewData,
) {
    // The preview theme wraps the content so that UnfoldTheme values resolve.
    UnfoldPreviewTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(UnfoldTheme.colors.primaryBackground)
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Title and prompt come from string resources, and links and upsell come from each
            // provided preview data value.
            AnalyticsTopLinksSection(
                title = stringResource(R.string.bio_site_click_analytics_top_clicked_links),
                emptyPrompt = stringResource(R.string.bio_site_click_analytics_top_clicked_links_empty_prompt),
                links = data.clickAnalyticsUiModel.topLinks,
                showUpsell = data.showUpsell
            )
        }
    }
}
