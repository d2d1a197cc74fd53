/*
 * Draws a square-ish icon button framed by a spinning gradient border. An infinite transition
 * turns an angle from 0 to 360 degrees, and the inner surface's draw step paints a gradient circle
 * rotated by that angle before drawing its own content. The outer surface takes the caller's
 * modifier and 6dp rounded shape, while the inner surface, inset by 1dp, holds the click handler
 * and the icon on a solid background, so the gradient shows only in the thin gap between the two
 * surfaces.
 */
package com.torlavio.unfold.navigation_header

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.PreviewContainer
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun HighlightedIconButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    brush: Brush = Brush.linearGradient(listOf(Color(0xFFFF8A3F), Color(0xFFDB86E5))),
) {
    // The angle is read only inside the draw lambda, so each animation frame triggers a redraw of
    // the inner surface rather than a recomposition of the button.
    val infiniteTransition = rememberInfiniteTransition(label = "HighlightedIconButton_Transition")
    // Linear easing over 2000 ms gives a constant speed of one full turn per loop, for example 90
    // degrees after 500 ms, and since 360 and 0 degrees match, the restart is not visible.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(animation = tween(2000, easing = LinearEasing)),
        label = "HighlightedIconButton_Angle"
    )

    // The size comes entirely from the caller's modifier; this surface supplies the outer rounded
    // outline the border follows.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
    ) {
        // The 1dp padding sits before drawWithContent, so the gap it leaves is where the outer
        // surface and the gradient show through around the inner surface.
        Surface(
            modifier = Modifier
                .clickable(showRipple = true, bounded = true, onClick = onClick)
                .fillMaxSize()
                .padding(1.dp)
                .drawWithContent {
                    // Rotating gradient circle drawn behind the content forms the animated border
                    rotate(angle, pivot = center) {
                        // A radius equal to the width covers the whole area at any rotation: the
                        // 32dp preview button measures 30dp after padding, so its corners lie
                        // about 21.2dp from the centre, inside a 30dp radius; SrcIn keeps the
                        // circle only where pixels are already drawn beneath it.
                        drawCircle(
                            brush = brush,
                            radius = size.width,
                            blendMode = BlendMode.SrcIn,
                        )
                    }
                    // Content is drawn after the circle so the icon and its background cover the
                    // gradient; swapping the order would hide the icon.
                    drawContent()
                },
            shape = RoundedCornerShape(5.4.dp),
        ) {
            // The filled theme background masks the gradient under the icon, leaving it visible
            // only around the edge.
            UnfoldIcon(
                painter = painter,
                modifier = Modifier
                    .fillMaxSize()
                    .background(UnfoldTheme.colors.primaryBackground)
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Shows the button at 32dp inside the preview theme with a no-op click.
 */
@ThemePreviews
@Composable
private fun HighlightedIconButtonPreview() {
    UnfoldPreviewTheme {
        PreviewContainer {
            HighlightedIconButton(
                painter = painterResource(id = com.torlavio.unfold.library.design.compose.R.drawable.ic_unfold),
                modifier = Modifier
                    .size(32.dp),
                onClick = { }
            )
        }
    }
}
