/*
 * Supplies Compose preview parameters for the analytics composables: values yields two
 * AnalyticsPreviewData entries built from the same private factory methods. Each factory builds
 * new objects on every call. The two entries differ only in the upsell flags, which are all false
 * in the first and all true in the second. The UI model gets its link lists, social breakdown and
 * per-platform grid items from separate builders. The domain period carries fixed view and click
 * figures.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.ClickMetadata
import com.torlavio.unfold.biosite.domain.analytics.SubjectMetadata
import com.torlavio.unfold.biosite.domain.analytics.ViewMetadata
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel
import com.torlavio.unfold.biosite.presentation.analytics.LinkAnalytics
import com.torlavio.unfold.biosite.presentation.analytics.SocialAnalytics
import com.torlavio.unfold.biosite.presentation.analytics.SocialGridAnalytics
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.biosite.presentation.R as PresentationR

class AnalyticsPreviewDataProvider : PreviewParameterProvider<AnalyticsPreviewData> {

    /**
     * The initializer runs once when the provider is created, and previews render one variant per
     * element of this two-element sequence.
     */
    override val values =
        sequenceOf(
            AnalyticsPreviewData(
                clickAnalytics = createClickAnalytics(),
                clickAnalyticsUiModel = createClickAnalyticsUiModel(),
                showUpsell = false,
                showInstagramUpsell = false,
                showTikTokUpsell = false,
            ),
            AnalyticsPreviewData(
                clickAnalytics = createClickAnalytics(),
                clickAnalyticsUiModel = createClickAnalyticsUiModel(),
                showUpsell = true,
                showInstagramUpsell = true,
                showTikTokUpsell = true,
            ),
        )

    /**
     * All nine SubjectMetadata arguments have a zero count and an empty list, so the only non-zero
     * click figures are the trailing positional 200 and -0.5f; ctr and type are fixed on every
     * call.
     */
    private fun createClickAnalytics() =
        ClickAnalyticsPeriod(
            views = ViewMetadata(200, 0.5f),
            clicks =
                ClickMetadata(
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    SubjectMetadata(0, emptyList()),
                    200,
                    -0.5f,
                ),
            ctr = 1f,
            type = ClickAnalyticsPeriod.Type.ONE_WEEK,
        )

    /**
     * topLinks and topProducts each call createTopLinks, so they receive equal but separate lists.
     */
    private fun createClickAnalyticsUiModel() =
        ClickAnalyticsPeriodUiModel(
            type = ClickAnalyticsPeriod.Type.ONE_WEEK,
            total = 100,
            percentageChange = 0.2f,
            topLinks = createTopLinks(),
            topSocials = createTopSocials(),
            topSocialGridItems = createSocialGridAnalytics(),
            topProducts = createTopLinks(),
        )

    /**
     * Builds one SocialGridAnalytics per LinkedSocialPlatform entry, each holding ten items. Their
     * counts fall by seven per index, from 100 at index 0 to 37 at index 9, and every item shares
     * the same imageUrl string.
     */
    private fun createSocialGridAnalytics() =
        LinkedSocialPlatform.entries
            .map { platform ->
                SocialGridAnalytics(
                    linkedSocialPlatform = platform,
                    items =
                        List(10) { index ->
                            SocialGridAnalytics.Item(
                                imageUrl = "nothing",
                                count = 100 - (index * 7),
                            )
                        },
                )
            }

    /**
     * Returns three links in ascending count order. The third pairs a long description with a
     * ten-digit count, 2,000,345,101, which still fits in an Int literal.
     */
    private fun createTopLinks() =
        listOf(
            LinkAnalytics(
                description = "Some fancy link",
                count = 200,
            ),
            LinkAnalytics(
                description = "An even FANCIER link",
                count = 201,
            ),
            LinkAnalytics(
                description = "A link with a really long title, like, really long, and many many clicks, too many to count",
                count = 2_000_345_101,
            ),
        )

    /**
     * Four entries whose first arguments sum to 90. Colours come from the design library's R and
     * names from the presentation module's R, which is imported under the PresentationR alias so
     * both classes can be referenced.
     */
    private fun createTopSocials() =
        listOf(
            SocialAnalytics(40, R.color.color_red, PresentationR.string.social_platform_name_linkedin),
            SocialAnalytics(20, R.color.color_green, PresentationR.string.social_platform_name_snapchat),
            SocialAnalytics(20, R.color.color_blue, PresentationR.string.social_platform_name_email),
            SocialAnalytics(10, R.color.color_orange, PresentationR.string.social_platform_name_onlyfans),
        )
}
