/*
 * Draws thin vertical debug lines behind a composable's content. Three drawGuidelines overloads on
 * Modifier each wrap drawBehind and pass its DrawScope to a private helper. The helpers place
 * lines at a repeating spacing, at evenly split steps inside a margin, or at a start and an end
 * margin. Every line runs the full height, and positions are worked out again from the current
 * size on each draw. A preview shows the spacing and step variants side by side.
 */
package com.torlavio.unfold.library.design.compose.modifier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

/**
 * The first line sits one spacing in from the left edge, not at x = 0.
 */
fun Modifier.drawGuidelines(spacing: Dp): Modifier = drawBehind {
    drawSpacingGuidelines(spacing, this)
}

/**
 * Here steps counts the lines from the start margin to the end margin, so there are steps - 1
 * equal gaps between them.
 */
fun Modifier.drawGuidelines(steps: Int, withCenterLine: Boolean = false, margin: Dp = 0.dp): Modifier =
    drawBehind { drawStepGuidelines(steps, margin, withCenterLine, this) }

fun Modifier.drawGuidelines(startMargin: Dp, endMargin: Dp, withCenterLine: Boolean = false): Modifier =
    drawBehind { drawMarginGuidelines(startMargin, withCenterLine, endMargin, this) }

/**
 * Draws a red line at the start margin and another at the width minus the end margin, with an
 * optional green line between them.
 */
private fun drawMarginGuidelines(
    startMargin: Dp,
    withCenterLine: Boolean,
    endMargin: Dp,
    scope: DrawScope
) {
    with(scope) {
        drawLine(
            color = Color.Red,
            start = Offset(startMargin.toPx(), 0f),
            end = Offset(startMargin.toPx(), size.height)
        )
        // The center here is half of the full width and ignores both margins, unlike the step
        // variant, which centers between them.
        if (withCenterLine)
            drawLine(
                color = Color.Green,
                start = Offset(size.width / 2, 0F),
                end = Offset(size.width / 2, size.height)
            )
        drawLine(
            color = Color.Red,
            start = Offset(size.width - endMargin.toPx(), 0f),
            end = Offset(size.width - endMargin.toPx(), size.height)
        )
    }
}

private fun drawStepGuidelines(
    steps: Int,
    margin: Dp,
    withCenterLine: Boolean,
    scope: DrawScope
) {
    with(scope) {
        // There is one gap fewer than steps: steps = 4 gives 3 gaps, each actualSize / 3 wide.
        val newSteps = steps - 1
        // The margin's raw value is used directly as pixels here
        val newMargin = margin.value
        // This is the width between the two margin lines, for example 100 - 8 * 2 = 84.
        val actualSize = size.width - newMargin * 2

        // start
        var offset = Offset.Zero
        drawLine(
            color = Color.Green,
            start = offset + Offset(newMargin, 0f),
            end = offset.copy(y = size.height) + Offset(newMargin, 0f)
        )

        // gap
        for (index in 0 until newSteps) {
            offset = Offset(newMargin, 0f)
            // With steps = 4, actualSize 84 and newMargin 8 this gives x = 8, 36, 64; offsets start
            // at the margin.
            offset += Offset(actualSize / newSteps * index, 0f)
            drawLine(
                color = Color.Red,
                start = offset,
                end = offset.copy(y = size.height)
            )
        }

        // end
        offset = Offset.Zero
        // The end line mirrors the start line, for example at 100 - 8 = 92.
        offset += Offset(size.width - newMargin, 0f)
        drawLine(
            color = Color.Green,
            start = offset,
            end = offset.copy(y = size.height)
        )

        if (withCenterLine) {
            offset = Offset(newMargin, 0f)
            // Half of actualSize, with the margin added.
            offset += Offset(actualSize / 2, 0f)
            drawLine(
                color = Color.Blue,
                start = offset,
                end = offset.copy(y = size.height)
            )
        }
    }
}

private fun drawSpacingGuidelines(
    spacing: Dp,
    scope: DrawScope
) {
    with(scope) {
        // With a width of 100 and a spacing of 16, lines fall at 16, 32, 48, 64, 80 and 96.
        var x = spacing.toPx()

        // The test is strict, so no line is drawn on the right edge itself.
        while (x < size.width) {
            drawLine(
                color = Color.Red,
                start = Offset(x, 0f),
                end = Offset(x, size.height)
            )
            x += spacing.toPx()
        }
    }
}

@ThemePreviews
@Composable
private fun GuidelinePreviews() {
    UnfoldPreviewTheme {
        Row(Modifier.padding(8.dp)) {
            Column(
                Modifier
                    .height(90.dp)
                    .width(100.dp)
                    .background(MaterialTheme.colorScheme.errorContainer)
                    .weight(1f)
                    .drawGuidelines(16.dp)
            ) {}
            Spacer(Modifier.width(8.dp))
            Column(
                Modifier
                    .height(90.dp)
                    .width(100.dp)
                    .background(
                        MaterialTheme.colorScheme.primaryContainer
                    )
                    .weight(1f)
                    .drawGuidelines(4, false, 8.dp)
            ) {}
        }
    }
}
