/*
 * Draws the time ruler above the timeline as items on a lazy plane. Each tick is a zero-size item
 * placed at a horizontal pixel position. Even indices show a centred time label and odd indices
 * show a small dot. The tick period is picked from the current time scale. The pixel spacing comes
 * from treating that scale as the time spanned by the viewport width. Labels are formatted by
 * formatSeconds and cached for each time value.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneLayoutInfo
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScope

import java.text.DecimalFormat

import kotlin.math.floor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

private const val ITEM_TYPE_TICK_DOT = "Dot"
private const val ITEM_TYPE_TICK_TIME = "Time"
val TimeScaleBarPadding = 15.dp
/**
 * The bar height is the padding on both sides plus 12dp of content, which is 42dp with the default
 * padding.
 */
val TimeScaleBarHeight = TimeScaleBarPadding * 2 + 12.dp

@Composable
private fun Dot(color: Color, size: Dp) =
    Box(
        modifier = Modifier
            .size(size)
            .background(color, CircleShape)
            .offset {
                // Shifts the dot left by half its size so that its centre, not its left edge, sits
                // on the tick position.
                IntOffset(-(size / 2f).roundToPx(), 0)
            }
    )

@Composable
private fun TimeText(time: Duration, color: Color, style: TextStyle, width: Dp) {
    //Formatted label is remembered per time so it isn't rebuilt on every recomposition
    val normalizedTime = remember(time) {
        time.toDouble(DurationUnit.SECONDS).formatSeconds()
    }

    Text(
        text = normalizedTime,
        modifier = Modifier
            .width(width)
            .offset {
                // Pulls the fixed-width label left by half its width so the text is centred over
                // the tick.
                IntOffset(-width.roundToPx() / 2, 0)
            },
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

private fun Double.formatSeconds(decimals: Int = 3): String {
    // Whole values skip the decimal pattern, so 3.0 becomes "3s". Other values keep at most the
    // given number of fraction digits, so 2.5 becomes "2.5s".
    if (this % 1.0 == 0.0) return "${toInt()}s"
    val pattern = "#." + "#".repeat(decimals)
    return DecimalFormat(pattern).format(this) + "s"
}


fun LazyPlaneScope.timescaleBarItems(
    timeScale: Duration,
    timeCovered: Duration,
    viewportSizePx: IntSize,
    timeTickTextStyle: TextStyle,
    barHeight: Dp = TimeScaleBarHeight,
    tickColor: Color = Gray500
) {
    // Larger scales get coarser periods, which keeps the number of ticks on screen bounded. For
    // example, a 4s scale falls in the under-6s band and gets 0.5s ticks.
    val period = when {
        timeScale < 1.5.seconds -> 0.125.seconds
        timeScale < 3.seconds -> 0.25.seconds
        timeScale < 6.seconds -> 0.5.seconds
        timeScale < 12.seconds -> 1.seconds
        timeScale < 30.seconds -> 2.5.seconds
        else -> 5.seconds
    }
    // Gives the pixels per period. With a 1000px-wide viewport, a 0.5s period and a 4s scale,
    // ticks are 1000 * 0.125 = 125px apart.
    val tickWidthPx = viewportSizePx.width.toFloat() * (period / timeScale).toFloat()
    // The count floors timeCovered / period, so 10s at 0.5s gives 20 ticks (indices 0 to 19), and
    // a partial trailing period gets no tick. The content type keeps dots and labels in separate
    // reuse groups.
    items(
        count = floor(timeCovered / period).toInt(),
        layoutInfo = { LazyPlaneLayoutInfo(Rect(Offset(tickWidthPx * it, 0f), Size.Zero)) },
        key = { it.toString() },
        contentType = { if (it % 2 == 1) ITEM_TYPE_TICK_DOT else ITEM_TYPE_TICK_TIME }
    ) { index ->
        Box(
            modifier = Modifier
                .height(barHeight)
                .padding(
                    top = TimeScaleBarPadding + 5.dp,
                    bottom = TimeScaleBarPadding - 5.dp
                ),
            contentAlignment = Alignment.Center
        ) {
            // Odd indices draw a 2dp dot and even indices draw a label at period * index, so index
            // 2 at a 0.5s period reads "1s". Padding of 20dp above and 10dp below pushes the
            // content 5dp lower than centre.
            if (index % 2 == 1) {
                Dot(
                    tickColor,
                    1.5.dp + 0.5.dp
                )
            } else {
                TimeText(
                    time = period * index,
                    style = timeTickTextStyle,
                    color = tickColor,
                    width = 48.dp
                )
            }
        }
    }
}
