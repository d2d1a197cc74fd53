/*
 * Renders the general block of the analytics screen: views and clicks rows, each with a formatted
 * total and an optional animated percent-change indicator, plus a CTR card that opens an
 * explanatory tooltip when tapped. AnalyticsGeneralSection reads the nullable period and turns
 * every field into a display string, so the private rows receive only preformatted text and
 * primitives. When the period or a field is null, the rows fall back to a dash and hide the
 * percent change. The CTR card keeps its own tooltip visibility state, and the preview renders the
 * whole section with provider data.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.hasPercentageChange
import com.torlavio.unfold.biosite.domain.platform.extension.formatPercentage
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.percentChangePeriodString
import com.torlavio.unfold.library.design.compose.color.UniversalGreen
import com.torlavio.unfold.library.design.compose.color.UniversalOrange
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.tooltip.TooltipDirection
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltip

/**
 * Shown in place of a total or CTR whenever the period or that field is null, so each row keeps
 * its layout before data arrives.
 */
private const val EMPTY_ANALYTICS_ITEM = "-"
/**
 * Milliseconds shared by the color and rotation animations so the text tint and the arrow change
 * in step.
 */
private const val PERCENT_CHANGE_ANIMATION_DURATION = 500

/**
 * With a null period every value falls back to the dash, and hasPercentageChange falls back to
 * false, so no percent text or arrow is composed.
 */
@Composable
internal fun AnalyticsGeneralSection(
    period: ClickAnalyticsPeriod?
) {
    AnalyticsCategory(
        header = stringResource(R.string.bio_site_analytics_section_title_general)
    ) {
        // The period suffix is derived from the period type alone, so the views and clicks rows
        // always show the same suffix for one period.
        AnalyticsGeneralSectionRow(
            title = stringResource(R.string.bio_site_analytics_number_of_views),
            value = period?.views?.total?.formatThousands() ?: EMPTY_ANALYTICS_ITEM,
            hasPercentageChange = period?.type?.hasPercentageChange ?: false,
            percentageChange = period?.views?.percentageChange,
            percentageChangePeriod = period?.type?.let { percentChangePeriodString(it) }
        )
        // Mirrors the views row but reads the clicks statistics; both rows share the same
        // percentage-change gate from the period type.
        AnalyticsGeneralSectionRow(
            title = stringResource(R.string.bio_site_analytics_number_of_clicks),
            value = period?.clicks?.total?.formatThousands() ?: EMPTY_ANALYTICS_ITEM,
            hasPercentageChange = period?.type?.hasPercentageChange ?: false,
            percentageChange = period?.clicks?.percentageChange,
            percentageChangePeriod = period?.type?.let { percentChangePeriodString(it) }
        )
        // CTR has no percentage change here, only a formatted value, so it uses the separate card
        // with the explanation tooltip.
        AnalyticsGeneralCtrRow(
            title = stringResource(R.string.bio_site_analytics_ctr),
            value = period?.ctr?.formatPercentage() ?: EMPTY_ANALYTICS_ITEM
        )
    }
}

/**
 * The indicator needs both the flag and a non-null change; a change value alone is ignored when
 * the period type does not support comparison.
 */
@Composable
private fun AnalyticsGeneralSectionRow(
    title: String,
    value: String,
    hasPercentageChange: Boolean,
    percentageChange: Float?,
    percentageChangePeriod: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = UnfoldTheme.colors.containerBackground,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            style = UnfoldTheme.typography.captionBookSecondary
        )
        // Bottom alignment is overridden by alignByBaseline on each child, so the large total and
        // the smaller caption texts share one text baseline despite their different font sizes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(5.dp, Alignment.Start),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = value,
                modifier = Modifier.alignByBaseline(),
                style = UnfoldTheme.typography.subtitleBook
            )
            if (hasPercentageChange && percentageChange != null) {
                // Key that links the inline-content slot in the annotated string to the entry in
                // the inlineContent map below; both uses must stay equal or the icon is not drawn.
                val inlineContentIdentifier = remember { "percent-change-icon" }

                // Puts the icon slot before the number, so the arrow sits to the left of text such
                // as the formatted 12% value.
                val percentageChangeText = buildAnnotatedString {
                    appendInlineContent(inlineContentIdentifier)
                    append(percentageChange.formatPercentage())
                }

                // The target is picked by sign: a change of 0.12 turns green, -0.05 turns orange,
                // and 0 uses the primary text color. When the value changes between
                // recompositions, the color fades to the new target over the shared duration.
                val textColor by animateColorAsState(
                    targetValue = when {
                        percentageChange > 0 -> UniversalGreen
                        percentageChange < 0 -> UniversalOrange
                        else -> UnfoldTheme.colors.primaryText
                    },
                    animationSpec = tween(PERCENT_CHANGE_ANIMATION_DURATION),
                    label = "Changes the color of the percent text to be green when positive and orange when negative"
                )

                // The arrow drawable is left unrotated for a positive change and turned 180
                // degrees for a negative one. The zero case targets 90 degrees, but the icon below
                // is not composed while the change is exactly zero.
                val arrowRotation by animateFloatAsState(
                    targetValue = when {
                        percentageChange > 0 -> 0f
                        percentageChange < 0 -> 180f
                        else -> 90f
                    },
                    animationSpec = tween(PERCENT_CHANGE_ANIMATION_DURATION),
                    label = "Rotates the percent change arrow icon to point up for positive change and down for negative change"
                )

                Text(
                    text = percentageChangeText,
                    modifier = Modifier.alignByBaseline(),
                    color = textColor,
                    style = UnfoldTheme.typography.captionLight,
                    inlineContent = mapOf(
                        inlineContentIdentifier to InlineTextContent(
                            Placeholder(
                                width = (if (percentageChange != 0f) 12 else 0).sp,
                                height = (if (percentageChange != 0f) 12 else 0).sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextBottom
                            )
                        ) {
                            // The arrow is only shown when there is an actual change
                            if (percentageChange != 0f) {
                                // Tinted with the same animated color as the text, so the arrow
                                // and the number always match during the transition.
                                Icon(
                                    painter = painterResource(R.drawable.ic_arrow_upward),
                                    tint = textColor,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .alignByBaseline()
                                        .rotate(arrowRotation)
                                )
                            }
                        }
                    )
                )
                // The suffix is optional: a null period string leaves only the arrow and
                // percentage in the row.
                if (percentageChangePeriod != null) {
                    Text(
                        text = percentageChangePeriod,
                        modifier = Modifier.alignByBaseline(),
                        style = UnfoldTheme.typography.captionLight
                    )
                }
            }
        }
    }
}

/**
 * Tapping anywhere on the card toggles the tooltip, and the tooltip's action hides it. The flag
 * lives in remember, so it is reset when this card leaves the composition.
 */
@Composable
internal fun AnalyticsGeneralCtrRow(
    title: String,
    value: String
) {
    val isInInspectionMode = LocalInspectionMode.current
    // Starts open under inspection mode, so previews show the tooltip without a tap; at runtime it
    // starts closed.
    var showExplanationPopover by remember { mutableStateOf(isInInspectionMode) }
    // Zero elevation keeps the card flat like the other rows, while the card and its clickable
    // modifier provide the tap target.
    Card(
        modifier = Modifier
            .clickable {
                showExplanationPopover = !showExplanationPopover
            }
            .animateContentSize(tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        // Same background, shape and padding as the section rows, so the CTR card looks like its
        // siblings.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = UnfoldTheme.colors.containerBackground,
                    shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                )
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = title,
                    style = UnfoldTheme.typography.captionBookSecondary
                )
                // The icon is decorative only, with no content description; the explanation itself
                // is in the tooltip text.
                Icon(
                    painter = painterResource(R.drawable.ic_question),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .alignByBaseline(),
                    tint = UnfoldTheme.colors.secondaryText
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = value,
                style = UnfoldTheme.typography.subtitleBook
            )
            // Uses the default enter and exit transitions; together with animateContentSize on the
            // card, this gives a smooth open and close.
            AnimatedVisibility(
                visible = showExplanationPopover,
            ) {
                // Closing through the action writes to the same state as the card tap, so the next
                // tap opens the tooltip again.
                UnfoldTooltip(
                    text = stringResource(R.string.bio_site_click_analytics_ctr_popover),
                    direction = TooltipDirection.Top.Start,
                    onActionClicked = {
                        showExplanationPopover = false
                    },
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}

/**
 * Renders one preview per theme variant and per data set from the provider, covering states with
 * and without analytics data.
 */
@ThemePreviews
@Composable
private fun AnalyticsGeneralSectionPreview(
    @PreviewParameter(AnalyticsPreviewDataProvider::class) data: AnalyticsPreviewData
) {
    UnfoldPreviewTheme {
        // The primary background and padding imitate the screen behind the section, so the row
        // containers stand out as they do in the app.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = UnfoldTheme.colors.primaryBackground,
                )
                .padding(20.dp)
        ) {
            AnalyticsGeneralSection(
                period = data.clickAnalytics
            )
        }
    }
}
