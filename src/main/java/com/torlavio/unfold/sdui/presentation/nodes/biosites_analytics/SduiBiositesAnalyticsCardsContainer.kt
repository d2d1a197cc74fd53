/*
 * Renders a server-driven analytics section for bio sites: a header with a title and a "see more"
 * action, then a loading card, an error card with retry, or a stack of per-site cards.
 * SduiBiositesAnalyticsCardsContainer chooses the branch, and the loaded branch passes each item
 * through BioSiteAnalyticsContent to BioSiteAnalyticsContentItem and then to two
 * BioSiteAnalyticsData columns. Every card is drawn by BioSiteAnalyticsCardLayout. The two private
 * formatters at the end turn the raw percentage and total values into display strings.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.color.UniversalGreen
import com.torlavio.unfold.library.design.compose.color.UniversalOrange
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.text.platformUppercase
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem
import java.text.NumberFormat
import java.util.Locale

/**
 * Entry point for the section. The caller owns all state (list, loading, error) and every
 * callback; this function only decides which body to show under the shared header.
 */
@Composable
internal fun SduiBiositesAnalyticsCardsContainer(
    list: List<SduiBiositesAnalyticsCardItem>,
    text: SduiBiositesAnalyticsCardsState.CardText,
    onSeeMore: () -> Unit,
    onItemClick: (bioSiteId: String) -> Unit,
    isLoading: Boolean,
    hasError: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text.title,
                style = UnfoldTheme.typography.title,
            )

            // The "see more" label is itself the click target, so its tappable area is only as
            // large as the uppercased text.
            Text(
                text = text.seeMore.platformUppercase(),
                modifier = Modifier
                    .clickable(onClick = onSeeMore),
                style = UnfoldTheme.typography.label.copy(
                    color = UnfoldTheme.colors.primaryText,
                ),
            )
        }
        // Fixed gap between the header and whichever body follows; it is present in all three
        // states.
        Spacer(modifier = Modifier.size(16.dp))

        // Order matters: isLoading wins over hasError, so a retry that sets loading without
        // clearing the error still shows the spinner. The list is only read when both flags are
        // false, and an empty list then draws nothing below the header.
        when {
            isLoading -> BioSiteAnalyticsCardLayout {
                CircularLoadingIndicator()
            }
            hasError -> BioSiteAnalyticsCardsError(
                onRetry = onRetry,
            )
            else -> BioSiteAnalyticsContent(
                list = list,
                text = text,
                onItemClick = onItemClick,
            )
        }
    }
}

/**
 * Shared card chrome: rounded 18dp shape, 5dp shadow, at least 134dp tall, contents centred.
 * isHighlighted only changes the colour in dark theme; in light theme the background is white
 * either way.
 */
@Composable
private fun BioSiteAnalyticsCardLayout(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    val isDark = isDarkTheme()
    // The colour change is animated over 200ms. Turning highlight on waits 200ms first and turning
    // it off starts at once, so the tint settles after the 300ms card spread in
    // BioSiteAnalyticsContent is mostly done.
    val backgroundColor by animateColorAsState(
        targetValue = when {
            isDark && isHighlighted -> Gray700.copy(alpha = .8f)
            isDark -> Gray700
            else -> Color.White
        },
        label = "BioSiteAnalyticsCardLayout_BackgroundColor",
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = if (isHighlighted) 200 else 0,
        ),
    )
    val shape = RoundedCornerShape(18.dp)

    // Shadow is applied before background with the same shape, so the shadow follows the rounded
    // corners. Padding comes last, so the 18dp/25dp inset is inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 134.dp)
            .shadow(elevation = 5.dp, shape = shape)
            .background(color = backgroundColor, shape = shape)
            .padding(
                horizontal = 18.dp,
                vertical = 25.dp,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}

/**
 * Preview of a single card in its spread state; it calls list.first(), so the data provider must
 * supply at least one item or the preview throws.
 */
@ThemePreviews
@Composable
private fun BioSiteAnalyticsCardPreview(
    @PreviewParameter(SduiBiositesAnalyticsCardsDataProvider::class)
    previewParameter: Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>,
) {
    val (list, text) = previewParameter
    UnfoldPreviewTheme {
        UnfoldSurface {
            BioSiteAnalyticsContentItem(
                modifier = Modifier.padding(16.dp),
                item = list.first(),
                text = text,
                expanded = false,
            )
        }
    }
}

/**
 * Error body reuses the card chrome, so it keeps the same 134dp minimum height as the loading and
 * loaded cards.
 */
@Composable
private fun BioSiteAnalyticsCardsError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BioSiteAnalyticsCardLayout(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.sdui_content_error_title_message),
            style = UnfoldTheme.typography.title,
        )
        Spacer(modifier = Modifier.size(11.dp))
        UnfoldButton(
            text = stringResource(id = R.string.retry),
            onClick = onRetry,
            style = UnfoldButton.Style.Outlined(),
            modifier = Modifier.width(160.dp),
        )
    }
}

/**
 * Draws every item in one Box on top of each other and offsets them with animated top padding.
 * This gives a stacked deck that fans out into a list.
 */
@Composable
private fun BioSiteAnalyticsContent(
    list: List<SduiBiositesAnalyticsCardItem>,
    text: SduiBiositesAnalyticsCardsState.CardText,
    onItemClick: (bioSiteId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts true, which is the stacked look. It is remembered without a key, so it persists
    // across changes to list and is reset only when this composable leaves composition. Nothing
    // here sets it back to true.
    var expandedState by remember { mutableStateOf(true) }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each index gets its own animations. In the stacked state item 2 gets top padding 24dp ×
        // 2 = 48dp and scale 1 − 0.055 × 2 = 0.89. In the spread state it gets 144dp × 2 = 288dp
        // and scale 1. The 144dp step is 10dp more than the 134dp minimum card height.
        list.forEachIndexed { index, item ->
            val paddingTop by animateDpAsState(
                targetValue = (if (expandedState) 24.dp else 144.dp) * index,
                label = "BioSiteAnalyticsContent_PaddingTop",
                animationSpec = tween(durationMillis = 300, delayMillis = 0),
            )

            val scale by animateFloatAsState(
                targetValue = if (expandedState) 1f - (0.055f * index) else 1f,
                label = "BioSiteAnalyticsContent_Scale",
                animationSpec = tween(durationMillis = 300, delayMillis = 0),
            )

            // Two-step click: while stacked, a tap on any card only spreads the deck. Only after
            // that does a tap report that item's bioSiteId to onItemClick.
            val onClick = {
                if (expandedState) {
                    expandedState = false
                } else {
                    onItemClick(item.bioSiteId)
                }
            }

            // clickable comes before padding, so the transparent top offset belongs to the click
            // area too. scale comes after padding, so shrinking does not change the layout height.
            // The negative zIndex draws lower indices on top, keeping the first item at the front
            // of the stack.
            BioSiteAnalyticsContentItem(
                item = item,
                text = text,
                expanded = expandedState,
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(top = paddingTop)
                    .scale(scale)
                    .zIndex(-index.toFloat()),
            )
        }
    }
}

/**
 * One site's card. The expanded flag is inverted into isHighlighted, so the dark-theme tint
 * appears once the deck has spread.
 */
@Composable
private fun BioSiteAnalyticsContentItem(
    item: SduiBiositesAnalyticsCardItem,
    text: SduiBiositesAnalyticsCardsState.CardText,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    BioSiteAnalyticsCardLayout(
        modifier = modifier,
        isHighlighted = !expanded,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The avatar, the small dot under it and their trailing gap all depend on a non-null
            // picture URL. Without a picture the handle text starts at the card edge.
            if (item.bioSiteProfilePicture != null) {
                AsyncImage(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(shape = CircleShape),
                    model = item.bioSiteProfilePicture,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                Box(
                    modifier = Modifier
                        .background(
                            color = if (isDarkTheme()) Color.White
                            else Gray900,
                            shape = CircleShape,
                        )
                        .size(5.dp)
                        .align(Alignment.Bottom),
                )
                Spacer(modifier = Modifier.size(16.dp))
            }

            // Weight 1f makes the handle take whatever width the period label leaves, and it is
            // cut to one ellipsised line if it is too long.
            Text(
                modifier = Modifier.weight(1f),
                text = "/${item.bioSiteHandle}".platformUppercase(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UnfoldTheme.typography.label,
            )

            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = text.period,
                style = UnfoldTheme.typography.captionSmallMedium.copy(
                    color = UnfoldTheme.colors.secondaryText,
                ),
            )
        }
        Spacer(modifier = Modifier.size(11.dp))

        // IntrinsicSize.Min gives the row the height of its taller column, so the vertical divider
        // stretches to that full height instead of collapsing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // first one
            BioSiteAnalyticsData(
                text = text.views,
                percentageChange = item.percentageChangeViews,
                totalData = item.totalViews,
                modifier = Modifier.weight(1f),
            )

            // The divider's 24dp horizontal padding is taken from the row before the two weighted
            // columns split what remains equally.
            UnfoldDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                orientation = UnfoldDividerOrientation.VERTICAL,
            )

            // second one
            BioSiteAnalyticsData(
                text = text.clicks,
                percentageChange = item.percentageChangeClicks,
                totalData = item.totalClicks,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * One metric column: label and percentage change on the left, abbreviated total on the right.
 */
@Composable
private fun BioSiteAnalyticsData(
    text: String,
    percentageChange: Float,
    totalData: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = text,
                style = UnfoldTheme.typography.bodyMedium,
            )

            // Only recomputed when percentageChange changes. The locale is read inside
            // formatPercentage and is not a key, so a locale change alone does not refresh this
            // text.
            val percentChangeText = remember(percentageChange) {
                buildAnnotatedString {
                    append(
                        percentageChange.formatPercentage(
                            showFractionDigits = false,
                            fractionDigits = 2,
                        ),
                    )
                    // The inline content id must match the key of the inlineContent map below
                    // exactly, or the icon slot is not filled.
                    appendInlineContent("percent-change-icon")
                }
            }

            // This colour tints only the arrow icon; the percentage text itself always uses
            // secondaryText.
            val color = when {
                percentageChange > 0 -> UniversalGreen
                percentageChange < 0 -> UniversalOrange
                else -> UnfoldTheme.colors.secondaryText
            }

            // The arrow drawable is rotated, so 0° is used for a rise, 180° for a fall and 90° for
            // no change. With no change the icon is not drawn, so the 90° value does not show.
            val degree = when {
                percentageChange > 0 -> 0f
                percentageChange < 0 -> 180f
                else -> 90f
            }

            // For a zero change the placeholder is 0×0sp and no icon is composed, so the text
            // shows only the formatted "0%" with no reserved gap.
            Text(
                text = percentChangeText,
                style = UnfoldTheme.typography.captionMedium.copy(
                    color = UnfoldTheme.colors.secondaryText,
                ),
                inlineContent = mapOf(
                    "percent-change-icon" to InlineTextContent(
                        placeholder = Placeholder(
                            width = if (percentageChange == 0f) 0.sp else 12.sp,
                            height = if (percentageChange == 0f) 0.sp else 12.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom,
                        ),
                        children = {
                            if (percentageChange != 0f) {
                                UnfoldIcon(
                                    painter = painterResource(id = R.drawable.ic_arrow_upward),
                                    modifier = Modifier
                                        .padding(start = 2.dp)
                                        .rotate(degree),
                                    tint = color,
                                )
                            }
                        },
                    ),
                ),
            )
        }

        // Formatting is cached per totalData value. As above, a locale change alone does not
        // recompute it.
        val totalDataText = remember(totalData) {
            totalData.formatThousands()
        }
        // AutoSizeText with a single line lets large abbreviated totals shrink to fit beside the
        // label column before any ellipsis.
        AutoSizeText(
            text = totalDataText,
            style = UnfoldTheme.typography.upsellTitleLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Error state preview: empty list plus hasError, which shows the retry card.
 */
@ThemePreviews
@Composable
private fun SduiBiositesAnalyticsCardsContainerErrorPreview(
    @PreviewParameter(SduiBiositesAnalyticsCardsDataProvider::class)
    previewParameter: Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>,
) {
    val (_, text) = previewParameter
    UnfoldPreviewTheme {
        UnfoldSurface {
            SduiBiositesAnalyticsCardsContainer(
                list = listOf(),
                text = text,
                onSeeMore = {},
                onItemClick = {},
                isLoading = false,
                hasError = true,
                onRetry = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

/**
 * Loaded preview; this draws the interactive stacked deck from the provider's list.
 */
@ThemePreviews
@Composable
private fun SduiBiositesAnalyticsCardsContainerLoadedPreview(
    @PreviewParameter(SduiBiositesAnalyticsCardsDataProvider::class)
    previewParameter: Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>,
) {
    val (list, text) = previewParameter
    UnfoldPreviewTheme {
        UnfoldSurface {
            SduiBiositesAnalyticsCardsContainer(
                list = list,
                text = text,
                onSeeMore = {},
                onItemClick = {},
                isLoading = false,
                hasError = false,
                onRetry = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

/**
 * Loading preview; isLoading wins, so the empty list and the error flag are never consulted.
 */
@ThemePreviews
@Composable
private fun SduiBiositesAnalyticsCardsContainerLoadingPreview(
    @PreviewParameter(SduiBiositesAnalyticsCardsDataProvider::class)
    previewParameter: Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>,
) {
    val (_, text) = previewParameter
    UnfoldPreviewTheme {
        UnfoldSurface {
            SduiBiositesAnalyticsCardsContainer(
                list = listOf(),
                text = text,
                onSeeMore = {},
                onItemClick = {},
                isLoading = true,
                hasError = false,
                onRetry = {},
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

/**
 * Formats a float value as a percentage string.
 *
 * @param locale The locale to use for formatting. Defaults to the system's default locale.
 * @param showFractionDigits Whether to always show fraction digits. When false, fraction digits
 *                           are only shown if the percentage is not a whole number.
 * @param fractionDigits The minimum number of fraction digits used when fraction digits are shown.
 * @return A formatted percentage string.
 */
private fun Float.formatPercentage(
    locale: Locale = Locale.getDefault(),
    showFractionDigits: Boolean = false,
    fractionDigits: Int = 2,
): String {
    // The receiver is a fraction, and the percent formatter multiplies by 100. By default this
    // formatter shows no fraction digits.
    val instance = NumberFormat.getPercentInstance(locale)
    // Checks whether the percentage has a fractional part. For example 0.125 gives 12.5, whose
    // remainder is 0.5, so decimals are shown, while 0.5 gives 50 with remainder 0. Float rounding
    // in the multiplication can make a value that looks whole still count as fractional.
    val shouldUseFractionDigits = showFractionDigits || (this * 100).rem(1) != 0f
    if (shouldUseFractionDigits) {
        // Raising the minimum above the formatter's maximum also raises the maximum, so 0.125
        // prints as "12.50%" in a US locale and 0.5 stays "50%".
        instance.minimumFractionDigits = fractionDigits
    }
    return instance.format(this)
}

/**
 * Formats an integer value, abbreviating values of 1000 and above in thousands with a "K" suffix.
 *
 * @param locale The locale to use for formatting. Defaults to the system's default locale.
 * @return A formatted string.
 */
private fun Int.formatThousands(
    locale: Locale = Locale.getDefault(),
): String {
    // Values under 1000, including any negative value, are returned as plain digits with no locale
    // grouping.
    if (this < 1000) return "$this"

    // Divides as a float and formats with the locale's default number format, which allows up to
    // three fraction digits. For example 1500 becomes "1.5K" and 1234567 becomes "1,234.567K" in a
    // US locale. No rounding to whole thousands is done.
    val number = NumberFormat.getNumberInstance(locale).format(this.div(1000f))
    return "${number}K"
}
