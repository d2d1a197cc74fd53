/*
 * Renders a Duration picker as a row of clock icon, slider and text label, translating between
 * Duration and the Float seconds the slider works in. Step and range are converted again only when
 * their inputs change, and each raw slider value is snapped to the nearest step counted from the
 * range start before going back out as a Duration. When primary is false the slider is disabled,
 * the icon and label use the disabled color, and the label shows zero. The slider and label show
 * only the value passed in, so the caller must feed onValueChange results back into value.
 */
package com.torlavio.unfold.duration_picker.components.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.slider.CenteredSlider
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlin.math.round
import kotlin.ranges.ClosedRange
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
/**
 * A reusable composable that renders a slider to select a [Duration] value.
 * It shows a clock icon and the formatted [value], allowing the user to drag
 * the slider to change the duration.
 */
fun DurationSlider(
    value: Duration,
    range: ClosedRange<Duration>,
    modifier: Modifier = Modifier,
    display: (Duration) -> String = { it.toString(DurationUnit.SECONDS, 1) },
    onValueChange: (Duration) -> Unit = {},
    whileSliding: () -> Unit = {},
    onValueChangeFinished: () -> Unit = {},
    step: Duration = range.start,
    showValue: Boolean = true,
    primary: Boolean = true,
) {
    // Converts the step to Float seconds, e.g. 500 ms gives 0.5; because the default step is
    // range.start, a range starting at zero turns snapping off.
    val internalStep = remember(step) {
        step.toDouble(DurationUnit.SECONDS).toFloat()
    }

    // Recomputed only when range changes; both the slider and the snapping below use this Float
    // seconds range.
    val internalRange = remember(range) {
        val startSeconds = range.start.toDouble(DurationUnit.SECONDS).toFloat()
        val endSeconds = range.endInclusive.toDouble(DurationUnit.SECONDS).toFloat()
        startSeconds.rangeTo(endSeconds)
    }

    // Snaps relative to the range start: with a range of 1 to 10 seconds and a step of 1 second, a
    // raw 3.6 gives 1 + round(2.6) * 1 = 4.0, which is then clamped into the range.
    val internalOnValueChange: (Float) -> Unit = remember(onValueChange, internalStep, internalRange) {
        { newValue ->
            val stepped = if (internalStep > 0f) {
                (internalRange.start + round((newValue - internalRange.start) / internalStep) * internalStep)
                    .coerceIn(internalRange.start, internalRange.endInclusive)
            } else {
                // A zero or negative step passes the raw value through unsnapped and unclamped.
                newValue
            }
            // Converts via Double so the callback receives a Duration built from fractional
            // seconds.
            onValueChange(stepped.toDouble().toDuration(DurationUnit.SECONDS))
        }
    }

    // When not primary, the label shows zero seconds instead of the value
    val titleValue: (Duration) -> String = remember(display, primary) {
        { text ->
            if (primary) display(text) else display(0.toDuration(DurationUnit.SECONDS))
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnfoldIcon(
            painter = UnfoldTheme.icons.clockTimer,
            modifier = Modifier
                .width(44.dp)
                .padding(start = 20.dp),
            tint = if (primary) {
                UnfoldTheme.colors.buttonFilledBackground
            } else {
                UnfoldTheme.colors.buttonFilledDisabledBackground
            },
        )
        // The position comes only from value, so dragging shows no movement unless the caller
        // updates value from onValueChange.
        CenteredSlider(
            value = value.toDouble(DurationUnit.SECONDS).toFloat(),
            range = internalRange,
            modifier = Modifier
                .weight(1F)
                .padding(start = 16.dp, end = 16.dp),
            enabled = primary,
            onValueChange = internalOnValueChange,
            onValueChangeStarted = whileSliding,
            onValueChangeFinished = onValueChangeFinished,
        )
        // The fixed 56 dp width holds the formatted label, which is zero when primary is false.
        VerticalOffsetText(
            text = titleValue(value),
            style = UnfoldTheme.typography.bodyMedium.copy(
                color = if (primary) {
                    UnfoldTheme.colors.primaryText
                } else {
                    UnfoldTheme.colors.buttonFilledDisabledBackground
                }
            ),
            modifier = Modifier.width(56.dp),
            textAlign = TextAlign.Start,
        )
    }
}
