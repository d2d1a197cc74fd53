package com.torlavio.unfold.library.design.compose.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import kotlin.math.abs
import kotlin.math.ln1p
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Slider component for picking a value in a range with the ability of starting the draw at any given position,
 * by default draws from the start of the range.
 * @param value Current selected value
 * @param range Range in which slider value can be selected
 * @param modifier Modifier to be applied to the slider canvas
 * @param colors [SliderColors] that will be applied to the slider canvas
 * @param origin Point from which slider will start to be drawn, by default the start of the received [range].
 * @param enabled whether the component is enabled or grayed out.
 * @param pullUpForGranularityEnabled indicates if granularity feature should be applied, if they move the finger out of the element, the sensibility of the finger drag
 * will be augmented accordingly to the distance.
 * @param onValueChange function that is called when the slider input is moved
 * @param onValueChangeStarted function that is called when the slider input started to be dragged
 * @param onValueChangeFinished function that is called when the slider input is released
 *
 */
@Composable
fun CenteredSlider(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    colors: SliderColors = unfoldSliderColors(),
    origin: Float = range.start,
    enabled: Boolean = true,
    pullUpForGranularityEnabled: Boolean = false,
    onValueChange: (Float) -> Unit = {},
    onValueChangeStarted: () -> Unit = {},
    onValueChangeFinished: () -> Unit = {},
) {
    // This throws during composition when origin is outside range.
    require(origin in range) { "Origin must lie within range (origin=$origin, range=$range)" }
    // The clamp only affects drawing; values sent to onValueChange are already kept in range by
    // getValueFromPoint.
    val currentValue = value.coerceIn(range)
    val thumbColor = if (enabled) colors.thumbColor else colors.disabledThumbColor
    val primaryTrackColor = if (enabled) colors.activeTrackColor else colors.disabledActiveTrackColor
    val secondaryTrackColor = if (enabled) colors.inactiveTrackColor else colors.disabledInactiveTrackColor
    val canvasModifier = modifier
        .fillMaxWidth()
        .height(CanvasHeight)
    // The gesture block below outlives recompositions, so it reads the latest range, flag and
    // callbacks through these.
    val currentRange by rememberUpdatedState(range)
    val currentPullUpForGranularityEnabled by rememberUpdatedState(pullUpForGranularityEnabled)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentOnValueChangeStarted by rememberUpdatedState(onValueChangeStarted)
    val currentOnValueChangeFinished by rememberUpdatedState(onValueChangeFinished)

    Canvas(
        modifier = canvasModifier.pointerInput(enabled) {
            // Keying on enabled restarts this block when it changes, so a disabled slider handles
            // no gestures.
            if (!enabled) return@pointerInput
            awaitEachGesture {
                val down = awaitFirstDown()
                var accumulatedDiffX = 0f
                currentOnValueChangeStarted()
                // A tap jumps straight to the touched value, before any drag.
                currentOnValueChange(getValueFromPoint(down.position.x, size.width.toFloat(), currentRange))
                drag(down.id) { drag ->
                    if (drag.positionChanged()) {
                        val factor = if (currentPullUpForGranularityEnabled) {
                            // CanvasHeight is the vertical distance allowed before granularity
                            // starts reducing the drag.
                            calculatePullForGranularityFactor(drag, down, CanvasHeight.toPx())
                        } else {
                            1f
                        }
                        // Scaled deltas are summed instead of mapping the finger's x directly, so
                        // slowed movement is kept when the finger comes back down. The sum is not
                        // clamped: after dragging past an edge, the finger must travel back the
                        // overshoot before the value moves again.
                        accumulatedDiffX += drag.positionChange().x * factor
                        val newPoint = down.position.x + accumulatedDiffX
                        val newPosition = getValueFromPoint(newPoint, size.width.toFloat(), currentRange)
                        // Consuming the change keeps enclosing gesture handlers from reacting to
                        // the same movement.
                        drag.consume()
                        currentOnValueChange(newPosition)
                    }
                }
                // This runs whether the drag ended by release or by cancellation.
                currentOnValueChangeFinished()
            }
        }
    ) {
        val thumbDiameterPx = ThumbRadius.toPx()
        val trackLineHeightPx = TrackHeight.toPx()
        val sliderCenterY = size.height / 2
        drawLine(
            color = secondaryTrackColor,
            start = Offset(x = 0f, y = sliderCenterY),
            end = Offset(x = size.width, y = sliderCenterY),
            strokeWidth = trackLineHeightPx,
        )
        val currentOnPoint = getPointFromValue(origin, size.width, range)
        // This runs from origin to the value and may point left when the value is below origin.
        drawLine(
            color = if (enabled) primaryTrackColor else secondaryTrackColor,
            start = Offset(x = currentOnPoint, y = sliderCenterY),
            end = Offset(x = size.width * calculatePositionInRange(currentValue, range), y = sliderCenterY),
            strokeWidth = trackLineHeightPx,
        )

        drawCircle(
            color = thumbColor,
            radius = thumbDiameterPx,
            center = Offset(
                x = getPointFromValue(currentValue, size.width - thumbDiameterPx * 2, range) + thumbDiameterPx,
                y = sliderCenterY,
            )
        )
    }
}

private val ThumbRadius = 9.dp
private val TrackHeight = 2.dp
internal val CanvasHeight = 40.dp

private fun getDiff(diff: ClosedFloatingPointRange<Float>) = diff.endInclusive - diff.start

/**
 * Width must be positive. For x = 150, width = 300 and range -10..10, the result is -10 + 150 * 20
 * / 300 = 0.
 */
fun getValueFromPoint(x: Float, width: Float, range: ClosedFloatingPointRange<Float>): Float {
    return range.start + (x.coerceIn(0f, width) * getDiff(range) / width)
}

fun getPointFromValue(value: Float, width: Float, range: ClosedFloatingPointRange<Float>): Float {
    val percent = calculatePositionInRange(value, range)
    return width * percent
}

private fun calculatePositionInRange(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
): Float { if (getDiff(range) == 0f) return 0f
    return (value - range.start) / getDiff(range)
}

@ThemePreviews
@Composable
private fun CenteredSliderPreview() {
    val topRange = 0f..30f
    val halfRange = -10f..10f
    UnfoldPreviewTheme() {
        UnfoldSurface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Start oriented enabled sliders", style = UnfoldTheme.typography.title)
                CenteredSlider(0f, topRange)
                CenteredSlider(10f, topRange)
                CenteredSlider(30f, topRange)
                Text(text = "Start oriented disabled sliders", style = UnfoldTheme.typography.title)
                CenteredSlider(0f, topRange, enabled = false)
                CenteredSlider(10f, topRange, enabled = false)
                CenteredSlider(30f, topRange, enabled = false)
                Text(text = "Center oriented enabled sliders", style = UnfoldTheme.typography.title)
                CenteredSlider(-5f, halfRange, origin = 0f)
                CenteredSlider(0f, halfRange, origin = 0f)
                CenteredSlider(5f, halfRange, origin = 0f)
                Text(text = "Center oriented disable sliders", style = UnfoldTheme.typography.title)
                CenteredSlider(-5f, halfRange, origin = 0f, enabled = false)
                CenteredSlider(0f, halfRange, origin = 0f, enabled = false)
                CenteredSlider(5f, halfRange, origin = 0f, enabled = false)
            }
        }
    }
}

/**
 * Function to get the factor in which the drag on the [drag] point translates into the real drag in the slider.
 * The factor is calculated by taking the amount of height in which [drag] event has been out of the element in base of [minDistance]
 * @param drag [PointerInputChange] that represents the last finger position in the screen
 * @param down [PointerInputChange] that represent the first finger position when touching down the slider
 * @param minDistance is the smallest offset that will be taken into account to start reducing the real pixels of the slider
 */
internal fun calculatePullForGranularityFactor(
    drag: PointerInputChange,
    down: PointerInputChange,
    minDistance: Float,
): Float {
    val heightDiff = abs(drag.position.y - down.position.y)
    // The factor is 1 / max(1, ln(1 + max(0, heightDiff - minDistance))), so it always lies in (0,
    // 1] and drags are only ever slowed. It stays 1 while the finger is within minDistance
    // vertically, and until the excess passes about 1.72 px. For example, an excess of 100 px
    // gives ln(101) ≈ 4.62, so the factor is about 0.22.
    return 1f / ln1p((heightDiff - minDistance).coerceAtLeast(0f)).toFloat().coerceAtLeast(1f)
}
