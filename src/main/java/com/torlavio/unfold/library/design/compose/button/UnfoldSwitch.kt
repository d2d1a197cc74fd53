/*
 * Draws a stateless on/off switch on a 44×22dp canvas: a rounded track and a circular knob, whose
 * color and horizontal position animate over 300 ms toward targets picked from checked. A tap only
 * reports the inverted value through onCheckedChange, so nothing moves until the caller passes the
 * new value back as checked. The preview drives two switches from one shared state.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
public fun UnfoldSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The track color eases over 300 ms between the filled and disabled button colors instead of
    // jumping when checked flips.
    val backgroundColor = animateColorAsState(
        targetValue = when {
            checked -> UnfoldTheme.colors.buttonFilledBackground
            else -> UnfoldTheme.colors.buttonFilledDisabledBackground
        },
        animationSpec = tween(durationMillis = 300)
    )
    // The knob color does not depend on checked, so it is read directly rather than animated.
    val selectColor = UnfoldTheme.colors.secondaryBackground

    // The knob center is 12.1dp from the left when off and 31.9dp when on, which leaves a 4.4dp
    // gap at either end.
    val selectorPosition = animateDpAsState(
        targetValue = if (!checked) SwitchSelectorMargin else (44.dp - SwitchSelectorMargin),
        animationSpec = tween(durationMillis = 300)
    )

    // With a fixed size, the offsets in dp line up with the canvas edges.
    Canvas(
        modifier = modifier
            .size(width = 44.dp, height = 22.dp)
            .clickable { onCheckedChange(!checked) }
    ) {
        //trace
        drawRoundRect(
            color = backgroundColor.value,
            cornerRadius = CornerRadius(size.height / 2f),
        )
        //selector
        drawCircle(
            color = selectColor,
            radius = SwitchSelectorRadius.toPx(),
            center = Offset(selectorPosition.value.toPx(), size.height / 2f)
        )
    }
}

@ThemePreviews
@Composable
private fun UnfoldSwitchPreview() {
    // Shared by both switches below, so toggling either one flips both.
    var state by remember { mutableStateOf(true) }
    UnfoldPreviewTheme {
        UnfoldSurface {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                UnfoldSwitch(
                    checked = state,
                    onCheckedChange = {
                        state = it
                    }
                )
                // Inverted on both input and output, so it always shows the opposite of the first
                // switch.
                UnfoldSwitch(
                    checked = !state,
                    onCheckedChange = {
                        state = !it
                    }
                )
            }
        }
    }
}

/**
 * With a 22dp height, the knob spans from 3.3dp to 18.7dp vertically.
 */
private val SwitchSelectorRadius = 7.7f.dp
/**
 * The distance from the track edge to the knob center, found by adding the 4.4dp gap to the
 * radius.
 */
private val SwitchSelectorMargin = 4.4f.dp + SwitchSelectorRadius
