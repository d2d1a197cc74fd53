/*
 * Shows one linked social platform's top items as a horizontally scrolling row of image tiles,
 * each with a count badge, inside an analytics category, and tells the caller when the user
 * scrolls that row. The section composable owns the row's scroll state and watches the first
 * visible item's offset, so each change made during a scroll calls the callback with the platform.
 * The platform picks the section title and each tile's aspect ratio, and the current theme picks
 * the upsell placeholder image. A themed preview renders the section from the first grid in the
 * preview data.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics
import com.torlavio.unfold.library.design.compose.modifier.fillWidthOfParent
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme

@Composable
internal fun AnalyticsTopSocialGridSection(
    topSocialGrid: SocialGridAnalytics,
    showInstagramUpsell: Boolean,
    onSocialGridScrolled: (LinkedSocialPlatform) -> Unit
) {
    // One state object drives the LazyRow and is also read by the derived offset below, so both
    // observe the same scroll position.
    val lazyListState = rememberLazyListState()

    // derivedStateOf makes readers recompose only when the computed offset actually changes. An
    // empty row has no visible items, so the offset falls back to 0.
    val offset by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.offset ?: 0
        }
    }

    // Reported again whenever the first visible item's offset changes during a scroll
    LaunchedEffect(offset) {
        // On first composition the offset is 0 and no scroll is running, so nothing is reported.
        // Offset changes caused by layout rather than a user scroll are skipped as well.
        if (lazyListState.isScrollInProgress) {
            // The effect restarts on every distinct offset, so one drag gesture can call the
            // callback many times.
            onSocialGridScrolled(topSocialGrid.linkedSocialPlatform)
        }
    }

    // The when is exhaustive over the two platforms. A new platform needs a branch here and in the
    // aspect ratio of TopSocialGridItem.
    val sectionTitle = when (topSocialGrid.linkedSocialPlatform) {
        LinkedSocialPlatform.INSTAGRAM -> stringResource(R.string.bio_site_click_analytics_social_grid_instagram)
        LinkedSocialPlatform.TIKTOK -> stringResource(R.string.bio_site_click_analytics_social_grid_tiktok)
    }

    AnalyticsCategory(
        header = sectionTitle,
        showUpsellHeader = showInstagramUpsell,
        upsellImage = if (isDarkTheme()) {
            R.drawable.bio_site_click_analytics_linked_social_placeholder_dark
        } else {
            R.drawable.bio_site_click_analytics_linked_social_placeholder_light
        }
    ) {
        Box(
            modifier = Modifier
                .fillWidthOfParent(parentPadding = ANALYTICS_PARENT_PADDING.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 20dp horizontal content padding insets the first and last tiles. The 8dp
            // absolute spacing sits between tiles whatever the layout direction.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            ) {
                // Every tile gets the grid's platform, so all tiles in one row share the same
                // shape.
                items(topSocialGrid.items) { item ->
                    TopSocialGridItem(
                        item = item,
                        platform = topSocialGrid.linkedSocialPlatform
                    )
                }
            }
        }
    }
}

@Composable
fun TopSocialGridItem(
    item: SocialGridAnalytics.Item,
    platform: LinkedSocialPlatform
) {
    // aspectRatio is width over height. For Instagram the tile is 96 by 96 dp. For TikTok the
    // height is 96 / 0.75, which is 128 dp.
    Box(
        modifier = Modifier
            .width(96.dp)
            .aspectRatio(
                when (platform) {
                    LinkedSocialPlatform.INSTAGRAM -> 1f
                    LinkedSocialPlatform.TIKTOK -> 0.75f
                }
            )
            .background(UnfoldTheme.colors.containerBackground, RoundedCornerShape(5.dp))
            .clip(RoundedCornerShape(5.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole tile without distortion, trimming overflow. The clip above rounds
        // the image corners to match the 5dp background shape. contentDescription is null, so the
        // image itself is not announced.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The badge sits 4dp in from the bottom-start corner. It puts 70% opaque black behind
        // white text, so the count stays readable over any image.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .wrapContentHeight()
                .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(5.dp))
                .align(Alignment.BottomStart),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = item.count.formatThousands(),
                modifier = Modifier.padding(4.dp),
                style = UnfoldTheme.typography.label.copy(color = Color.White)
            )
        }
    }
}

/**
 * first() throws if the preview data has no social grids, so the provider must supply at least
 * one.
 */
@ThemePreviews
@Composable
private fun AnalyticsTopSocialGridSectionPreview(
    @PreviewParameter(AnalyticsPreviewDataProvider::class) data: AnalyticsPreviewData
) = UnfoldPreviewTheme {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(UnfoldTheme.colors.primaryBackground)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AnalyticsTopSocialGridSection(
            topSocialGrid = data.clickAnalyticsUiModel.topSocialGridItems.first(),
            showInstagramUpsell = data.showInstagramUpsell,
            onSocialGridScrolled = {}
        )
    }
}
