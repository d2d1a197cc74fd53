/*
 * Builds the preview states for the analytics widget: one loading state, then loaded states whose
 * three totals are random integers below one thousand, below one million, below one billion, and
 * one mixed set where each total has a different bound.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.random.Random
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class AnalyticsWidgetPreviewDataProvider : PreviewParameterProvider<BioSitesAnalyticsWidgetState> {
    /**
     * Being a getter, each read builds a new sequence and draws fresh numbers. Random.nextInt(n)
     * returns 0 through n minus 1, so the largest bound gives at most 999,999,999, which fits in
     * Int.
     */
    override val values: Sequence<BioSitesAnalyticsWidgetState>
        get() = sequenceOf(
            BioSitesAnalyticsWidgetState(
                isLoading = true,
            ),
            BioSitesAnalyticsWidgetState(
                isLoading = false,
                totalViews = Random.nextInt(1_000),
                totalAudience = Random.nextInt(1_000),
                totalClicks = Random.nextInt(1_000),
            ),
            BioSitesAnalyticsWidgetState(
                isLoading = false,
                totalViews = Random.nextInt(1_000_000),
                totalAudience = Random.nextInt(1_000_000),
                totalClicks = Random.nextInt(1_000_000),
            ),
            BioSitesAnalyticsWidgetState(
                isLoading = false,
                totalViews = Random.nextInt(1_000_000_000),
                totalAudience = Random.nextInt(1_000_000_000),
                totalClicks = Random.nextInt(1_000_000_000),
            ),
            BioSitesAnalyticsWidgetState(
                isLoading = false,
                totalViews = Random.nextInt(1_000),
                totalAudience = Random.nextInt(1_000_000),
                totalClicks = Random.nextInt(1_000_000_000),
            ),
        )
}
