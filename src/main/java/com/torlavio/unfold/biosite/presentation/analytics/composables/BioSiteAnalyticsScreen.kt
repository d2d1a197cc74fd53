/*
 * Builds the bio site click analytics screen as a fixed sequence of lazy list entries that a
 * caller adds inside its own LazyColumn. bioSiteAnalyticsScreen holds no state. It takes the
 * chosen period, the analytics data, the upsell flags and the callbacks, and hands each to the
 * section that needs it. AnalyticsCategory gives a section its header, then shows either the
 * section body or an upsell image. CategoryUpsellHeader is the locked variant of that header, with
 * a caption and an upgrade button.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Plain Int in dp units, turned into Dp at each use: the preview's vertical padding, the image's
 * fillWidthOfParent argument and the default lateral padding in AnalyticsCategory.
 */
const val ANALYTICS_PARENT_PADDING = 20

/**
 * Extension on LazyListScope, so it can only be called from a lazy list's content block. It adds
 * the sections in a fixed order: period selector, general stats, social links, one entry per
 * social grid, top links, top products, then pixel tracking.
 */
internal fun LazyListScope.bioSiteAnalyticsScreen(
    selectedPeriod: ClickAnalyticsPeriod.Type,
    selectedAnalytics: ClickAnalyticsPeriod?,
    selectedAnalyticsUiModel: ClickAnalyticsPeriodUiModel?,
    showUpsell: Boolean,
    showInstagramUpsell: Boolean,
    showTikTokUpsell: Boolean,
    onPixelTrackingClicked: () -> Unit,
    onPeriodClicked: (ClickAnalyticsPeriod.Type) -> Unit,
    onUpgradeClick: () -> Unit,
    onSocialGridScrolled: (LinkedSocialPlatform) -> Unit,
) {
    item {
        AnalyticsPeriodRadioGroup(
            type = selectedPeriod,
            onTypeChanged = onPeriodClicked,
        )
    }

    item {
        AnalyticsGeneralSection(selectedAnalytics)
    }

    // orEmpty turns a null UI model into an empty list, so this entry is still added and only its
    // contents are empty.
    item {
        AnalyticsSocialLinksSection(
            selectedAnalyticsUiModel?.topSocials.orEmpty(),
            showUpsell,
            onUpgradeClick,
        )
    }
    // Adds one list entry per grid item; an empty or null list adds none.
    items(selectedAnalyticsUiModel?.topSocialGridItems.orEmpty()) { gridItem ->
        // Each platform's grid analytics is locked by its own upsell flag
        val isGridItemLocked = when (gridItem.linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> showInstagramUpsell
            LinkedSocialPlatform.TIKTOK -> showTikTokUpsell
        }
        // The per-platform flag goes into the showInstagramUpsell parameter for every platform.
        // For example, a TikTok item is locked when showTikTokUpsell is true.
        AnalyticsTopSocialGridSection(
            topSocialGrid = gridItem,
            showInstagramUpsell = isGridItemLocked,
            onSocialGridScrolled = onSocialGridScrolled,
        )
    }

    // Links and products share one composable with different strings. Both are gated only by the
    // general showUpsell flag, not the per-platform ones.
    item {
        AnalyticsTopLinksSection(
            title = stringResource(R.string.bio_site_click_analytics_top_clicked_links),
            emptyPrompt = stringResource(R.string.bio_site_click_analytics_top_clicked_links_empty_prompt),
            links = selectedAnalyticsUiModel?.topLinks.orEmpty(),
            showUpsell = showUpsell,
        )
    }
    item {
        AnalyticsTopLinksSection(
            title = stringResource(R.string.bio_site_click_analytics_top_clicked_products),
            emptyPrompt = stringResource(R.string.bio_site_click_analytics_top_clicked_products_empty_prompt),
            links = selectedAnalyticsUiModel?.topProducts.orEmpty(),
            showUpsell = showUpsell,
        )
    }

    item {
        AnalyticsPixelTrackingSection(
            onClick = onPixelTrackingClicked,
        )
    }
}

/**
 * Renders once for each AnalyticsPreviewData from the provider, with the ALL period and no-op
 * callbacks.
 */
@ThemePreviews
@Composable
private fun BioSiteAnalyticsScreenPreview(
    @PreviewParameter(AnalyticsPreviewDataProvider::class) data: AnalyticsPreviewData,
) {
    UnfoldPreviewTheme {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(UnfoldTheme.colors.primaryBackground)
                .padding(vertical = ANALYTICS_PARENT_PADDING.dp),
        ) {
            bioSiteAnalyticsScreen(
                ClickAnalyticsPeriod.Type.ALL,
                data.clickAnalytics,
                data.clickAnalyticsUiModel,
                data.showUpsell,
                data.showInstagramUpsell,
                data.showTikTokUpsell,
                {},
                {},
                {},
                {},
            )
        }
    }
}

/**
 * Wraps a section in a column with 40dp of top spacing and 8dp between children. With
 * showUpsellHeader true, body is never called. The image appears only when upsellImage is also
 * non-null; with a null image, only the upsell header is shown.
 */
@Composable
internal fun AnalyticsCategory(
    header: String,
    showUpsellHeader: Boolean = false,
    upsellImage: Int? = null,
    lateralPaddingStart: Int = ANALYTICS_PARENT_PADDING,
    lateralPaddingEnd: Int = ANALYTICS_PARENT_PADDING,
    onUpgradeClick: () -> Unit = {},
    body: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 40.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header choice and the content choice below both depend on the same flag, so an
        // upsell header never appears above real data.
        if (showUpsellHeader) {
            CategoryUpsellHeader(
                header = header,
                onUpgradeClick = onUpgradeClick,
            )
        } else {
            CategoryHeader(header)
        }

        if (!showUpsellHeader) {
            body()
        } else if (upsellImage != null) {
            // Padding is applied before clip, so the rounded corners are cut on the inset image
            // rather than on the full-width bounds. Content description is null, so accessibility
            // services skip the image.
            Image(
                painter = painterResource(upsellImage),
                contentDescription = null,
                modifier = Modifier
                    .fillWidthOfParent(ANALYTICS_PARENT_PADDING.dp)
                    .padding(
                        start = lateralPaddingStart.dp,
                        end = lateralPaddingEnd.dp,
                    )
                    .clip(shape = UnfoldTheme.shapes.mediumRoundedCornerShape),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

@Composable
internal fun CategoryHeader(header: String) {
    Text(
        text = header,
        style = UnfoldTheme.typography.subtitleMedium,
    )
}

/**
 * SpaceBetween in a full-width row keeps the header and caption at the start and the upgrade
 * button at the end. The 8dp bottom padding adds to the column's own 8dp spacing.
 */
@Composable
internal fun CategoryUpsellHeader(
    header: String,
    onUpgradeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CategoryHeader(header)
            Text(
                text = stringResource(R.string.bio_site_upsell_view_with_unfold_pro),
                style = UnfoldTheme.typography.captionBookSecondary,
            )
        }

        UnfoldButton(
            text = stringResource(id = R.string.bio_site_upsell_upgrade),
            style = UnfoldButton.Style.Filled,
            trailingIcon = UnfoldTheme.icons.lock,
            dimens = UnfoldButton.smallDimens,
            onClick = onUpgradeClick,
        )
    }
}
