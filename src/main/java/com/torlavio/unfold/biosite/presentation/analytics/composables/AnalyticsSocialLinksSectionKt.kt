/*
 * Renders the social-links click analytics card: a header with a theme-dependent upsell image,
 * then either an empty prompt or a breakdown of click counts per platform.
 * AnalyticsSocialLinksSection hands its body to AnalyticsCategory, and the body branches on
 * whether the list is empty. For a non-empty list, the first TOP_SOCIAL_COUNT entries each get a
 * coloured segment and a legend entry, and all later entries are merged into one grey others
 * bucket. The proportional bar and the two-column legend are both built from the same remembered
 * split of the list.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.SocialAnalytics
import com.torlavio.unfold.library.design.compose.color.Gray200
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme

/**
 * The upsell flag and callback pass straight through to AnalyticsCategory, which owns the upsell
 * header.
 */
@Composable
fun AnalyticsSocialLinksSection(
    list: List<SocialAnalytics>,
    showUpsell: Boolean,
    onUpsellClick: () -> Unit
) = AnalyticsCategory(
    header = stringResource(R.string.bio_site_click_analytics_social_links),
    showUpsellHeader = showUpsell,
    upsellImage = if (isDarkTheme())
        R.drawable.bio_site_click_analytics_social_placeholder_dark
    else
        R.drawable.bio_site_click_analytics_social_placeholder_light,
    onUpgradeClick = onUpsellClick,
    body = {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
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
            // The empty branch is required because the populated branch reads list.first(), which
            // throws NoSuchElementException on an empty list.
            when {
                list.isEmpty() -> EmptySocialLinksSection()
                else -> PopulatedSocialLinksSection(list)
            }
        }
    },
)

@Composable
private fun ColumnScope.EmptySocialLinksSection() {
    Text(
        text = stringResource(R.string.bio_site_click_analytics_social_links_empty_prompt),
        style = UnfoldTheme.typography.bodyBook,
    )

    // A grey track with the same height and shape as the populated bar keeps the card's layout
    // similar when there is no data.
    Box(
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(24.dp)
            .background(color = Gray200, shape = UnfoldTheme.shapes.mediumRoundedCornerShape)
    )
}

@Composable
private fun ColumnScope.PopulatedSocialLinksSection(list: List<SocialAnalytics>) {
    // The prompt names whichever entry is first in the list; nothing here sorts it, so it depends
    // on the order it is given.
    Text(
        text = stringResource(
            R.string.bio_site_click_analytics_social_links_non_empty_prompt,
            stringResource(list.first().labelResId)
        ),
        modifier = Modifier.padding(bottom = 16.dp),
        style = UnfoldTheme.typography.bodyBook,
    )

    Text(
        text = stringResource(R.string.bio_site_click_analytics_top_social_links),
        modifier = Modifier.padding(bottom = 8.dp),
        style = UnfoldTheme.typography.captionBook
    )

    // All three values are keyed on list, so they are recomputed together only when a different
    // list arrives. For example, counts 50, 30, 20, 5, 5 give top 50, 30, 20, rest 5, 5 and
    // othersCount 10.
    val top: List<SocialAnalytics> = remember(list) {
        list.take(TOP_SOCIAL_COUNT)
    }

    val rest: List<SocialAnalytics> = remember(list) {
        list.drop(TOP_SOCIAL_COUNT)
    }

    val othersCount: Int = remember(list) {
        rest.sumOf { it.count }
    }

    // The clip comes after the background, so the coloured segments inside follow the track's
    // rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(color = Gray200, shape = UnfoldTheme.shapes.mediumRoundedCornerShape)
            .clip(UnfoldTheme.shapes.mediumRoundedCornerShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Compose rejects weights that are not positive, so zero-count entries are left out of the
        // bar. With the example counts, the weights are 50:30:20:10, and the first segment takes
        // 50/110 of the width.
        top.filter { it.count > 0 }.forEach {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = it.count.toFloat())
                    .background(color = colorResource(it.colorResId)),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Each segment ends with a thin divider in the card background colour, which
                // visually separates it from the next segment.
                UnfoldDivider(
                    color = UnfoldTheme.colors.containerBackground,
                    thickness = 1.dp,
                    orientation = UnfoldDividerOrientation.VERTICAL
                )
            }

        }
        // Checking othersCount as well keeps a zero weight out of the others segment.
        if (rest.isNotEmpty() && othersCount > 0) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = othersCount.toFloat())
                    .background(color = Gray600)
            )
        }
    }

    // At most two entries share a row, and each has weight 1f so they split the width evenly.
    // Three top entries plus others fill two rows.
    FlowRow(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Absolute.spacedBy(4.dp),
        maxItemsInEachRow = 2,
    ) {
        // Unlike the bar, the legend lists every top entry, including those with a zero count.
        top.forEach { item ->
            SocialLegendItem(
                text = String.format(
                    "%s %s", stringResource(item.labelResId), item.count.formatThousands()
                ),
                color = colorResource(item.colorResId),
                Modifier.weight(1f)
            )
        }

        // The others entry appears whenever entries beyond the top ones exist, even if their
        // counts total zero.
        if (rest.isNotEmpty()) {
            SocialLegendItem(
                text = stringResource(
                    R.string.bio_site_click_analytics_others,
                    othersCount.formatThousands()
                ),
                color = Gray600,
                Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun SocialLegendItem(
    text: String,
    color: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(7.dp)
                .background(
                    color = color,
                    shape = CircleShape
                )
                .alignByBaseline()
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = UnfoldTheme.typography.captionSmallMedium
        )
    }
}

/**
 * Renders the section once for each value from AnalyticsPreviewDataProvider, on the primary
 * background, with a no-op upsell callback.
 */
@ThemePreviews
@Composable
fun AnalyticsSocialLinksSectionPreview(
    @PreviewParameter(AnalyticsPreviewDataProvider::class)
    data: AnalyticsPreviewData
) = UnfoldPreviewTheme {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = UnfoldTheme.colors.primaryBackground)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AnalyticsSocialLinksSection(
            data.clickAnalyticsUiModel.topSocials,
            data.showUpsell,
            onUpsellClick = {}
        )
    }
}

/**
 * Sets how many entries get their own segment and legend entry; every later entry is merged into
 * others.
 */
private const val TOP_SOCIAL_COUNT = 3
