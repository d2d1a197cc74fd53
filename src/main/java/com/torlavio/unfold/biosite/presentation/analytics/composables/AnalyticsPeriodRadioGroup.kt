/*
 * Renders one row of four equal-width panel buttons, one per analytics period, and draws the
 * button that matches type as selected. The row keeps no selection of its own. A tap only reports
 * the chosen period through onTypeChanged, so the caller must store that value and pass it back as
 * type for the highlight to move.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.presentation.analytics.periodText
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

@Composable
internal fun AnalyticsPeriodRadioGroup(
    type: ClickAnalyticsPeriod.Type,
    onTypeChanged: (ClickAnalyticsPeriod.Type) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // remember keeps the same list across recompositions instead of rebuilding it. The list
        // order sets the left-to-right order of the buttons.
        val periods = remember {
            listOf(
                ClickAnalyticsPeriod.Type.ALL,
                ClickAnalyticsPeriod.Type.ONE_DAY,
                ClickAnalyticsPeriod.Type.ONE_WEEK,
                ClickAnalyticsPeriod.Type.ONE_MONTH
            )
        }

        // Each button has weight 1f, so each of the four takes a quarter of the width left after
        // the three 8dp gaps. Panel(true) is passed only where type equals period.
        periods.forEach { period ->
            UnfoldButton(
                text = periodText(period),
                onClick = { onTypeChanged(period) },
                style = UnfoldButton.Style.Panel(type == period),
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The preview selects ALL and uses a no-op callback, so taps in it never move the highlight.
 */
@ThemePreviews
@Composable
private fun AnalyticsPeriodRadioGroupPreview() {
    UnfoldPreviewTheme {
        AnalyticsPeriodRadioGroup(
            type = ClickAnalyticsPeriod.Type.ALL,
            onTypeChanged = {}
        )
    }
}
