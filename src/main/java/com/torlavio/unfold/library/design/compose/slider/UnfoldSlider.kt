package com.torlavio.unfold.library.design.compose.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Displays an [UnfoldSlider] with an optional icon painter.
 * If the painter is provided, it will be shown alongside the slider to visually represent what the slider controls.
 *
 * Use this to display a slider with an icon or painter to visually indicate its purpose.
 * Sliders allow the user to select a value from a continuous range, making them ideal for controlling
 * values such as temperature, volume, image scale, opacity, and more.
 *
 * Ensure you provide the following parameters:
 * - `painter`: The painter of the icon that will be displayed alongside the slider.
 * - `value`: The current value of the slider, which will be updated when the slider is used.
 * - `range`: The range of the slider, so the user knows the boundaries of the selection.
 * - `onValueChange`: A callback triggered when the value changes, allowing the value to update based on user interaction.
 * - `enabled`: Whether the slider is interactive (enabled). If set to `false`, the slider will be disabled and not editable.
 *
 * Example usage:
 *
 * ```kotlin
 * UnfoldSlider(
 *     painter = UnfoldIcons.Unfold(),
 *     value = intensityLevel,
 *     range = 0f..10f,
 *     onValueChange = { newValue -> intensityLevel = newValue },
 *     modifier = Modifier.align(Alignment.CenterHorizontally),
 *     enabled = true,
 *     centerValue = 0f,
 * )
 * ```
 *
 * Customize the [UnfoldSlider] by adjusting parameters such as value range, enabled state, and position.
 * The component can also adapt visually based on whether it's enabled or disabled.
 *
 * @param value The current value of the slider, which is modified when the user interacts with it.
 * @param range The range of possible values for the slider, defining the minimum and maximum valid values.
 * @param modifier A [Modifier] to customize the layout or styling of the slider component.
 * @param painter The painter of the icon displayed alongside the slider.
 * @param onValueChange A callback invoked whenever the value of the slider changes, allowing the parent to update the value.
 * @param enabled A flag indicating whether the slider is interactive.
 * If set to `false`, the slider will be disabled and not editable by the user.
 * @param valueLabel A lambda function that formats the value label displayed next to the slider.
 * @param centerValue The center value of the slider; defaults to the start of the range.
 */
@Composable
public fun UnfoldSlider(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    modifier: Modifier = Modifier,
    painter: Painter = emptyPainter,
    onValueChange: (Float) -> Unit = {},
    enabled: Boolean = true,
    valueLabel: (Float) -> String = { it.toInt().toString() },
    centerValue: Float = range.start,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon shows only when a painter other than the default emptyPainter is passed.
        // Weights are shared among the children actually present: with the icon, the split is 0.1
        // + 0.8 + 0.1, giving 10% icon, 80% slider and 10% label. Without it, the slider takes 0.8
        // / 0.9 ≈ 89% of the row and the label ≈ 11%.
        if (painter != emptyPainter) {
            // The icon tint follows the enabled flag, so a disabled slider also shows a
            // disabled-looking icon.
            val iconColor = if (enabled) {
                UnfoldTheme.colors.buttonFilledBackground
            } else {
                UnfoldTheme.colors.buttonFilledDisabledBackground
            }
            UnfoldIcon(
                painter = painter,
                tint = iconColor,
                modifier = Modifier
                    .weight(0.1f)
                    .padding(end = 16.dp)
            )
        }

        // This function keeps no slider state of its own. The caller must feed the value from
        // onValueChange back into value, or the value passed in here stays the same.
        CenteredSlider(
            value = value,
            range = range,
            origin = centerValue,
            modifier = Modifier.weight(0.8f),
            onValueChange = onValueChange,
            enabled = enabled,
        )

        Box(
            modifier = Modifier.weight(0.1f),
            contentAlignment = Alignment.Center
        ) {
            // The label shows the value passed in, not one clamped to range. The default label
            // truncates toward zero, so -2.7 shows as "-2" and 9.9 as "9".
            VerticalOffsetText(
                text = valueLabel(value),
                style = UnfoldTheme.typography.subtitleMedium.copy(textAlign = TextAlign.Center),
            )
        }
    }
}

//region Preview

@Composable
@ThemePreviews
private fun UnfoldSliderInteractivePreview() {
    // remember keeps each value across recompositions. Without it, every recomposition would reset
    // both sliders to 0.
    val firstValueState = remember { mutableFloatStateOf(0f) }
    val secondValueState = remember { mutableFloatStateOf(0f) }

    UnfoldPreviewTheme {
        UnfoldSurface {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                UnfoldSlider(
                    value = firstValueState.floatValue,
                    range = 0f..10f,
                    onValueChange = { firstValueState.floatValue = it },
                    valueLabel = { it.toInt().toString() },
                )

                // The symmetric range with centerValue 0 covers the case where the center is not
                // range.start, which is the default.
                UnfoldSlider(
                    value = secondValueState.floatValue,
                    centerValue = 0f,
                    range = -10f..10f,
                    onValueChange = { secondValueState.floatValue = it },
                    valueLabel = { it.toInt().toString() },
                )
            }
        }
    }
}

@Composable
@ThemePreviews
private fun UnfoldSliderPreview() {
    UnfoldPreviewTheme {
        UnfoldSurface {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            ) {
                // With no painter, no icon is drawn, and with no callback, changes are ignored.
                UnfoldSlider(value = 5f, range = 0f..10f)
                // This disabled case checks the disabled icon and slider colours.
                UnfoldSlider(value = 0f, range = -10f..10f, centerValue = 0f, enabled = false)
            }
        }
    }
}

//endregion
