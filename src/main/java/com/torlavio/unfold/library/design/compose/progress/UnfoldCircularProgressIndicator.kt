/*
 * Draws an endlessly spinning loading ring: a thin Gray300 circle with a Gray800 arc that fades
 * out along its length. An infinite transition produces a rotation angle that the graphics layer
 * applies to the whole canvas, so the drawing itself stays fixed and only the layer turns. The
 * geometry is laid out in fixed dp for the 24dp default and then enlarged or shrunk by the layer's
 * scale to match the requested size.
 */
package com.torlavio.unfold.library.design.compose.progress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray300
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

private val DefaultSize = 24.dp

@Composable
fun UnfoldCircularProgressIndicator(
    modifier: Modifier = Modifier,
    size: Dp = DefaultSize,
) {
    val transition = rememberInfiniteTransition("Transition controlling the circular indicator")
    // Goes from 0 to 360 degrees in 600 ms with linear easing and then restarts, so the ring turns
    // at a constant speed.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 600,
                easing = LinearEasing
            ),
        ),
        label = "The circular indicator rotation",
    )

    Canvas(
        modifier = modifier
            .size(size)
            .graphicsLayer {
                rotationZ = rotation.value
                // Dividing Dp by Dp gives a plain ratio, for example 36.dp / 24.dp = 1.5, which
                // scales the fixed 7dp ring to suit the larger canvas.
                scaleX = size / DefaultSize
                scaleY = scaleX
            },
    ) {
        val strokeWidthBackground = 1.4.dp.toPx()
        val strokeWidthGradient = 1.6.dp.toPx()

        // The requested indicator size, not the canvas size
        val diameter = size.toPx()
        val radius = diameter / 2

        val background = 7.dp.toPx()

        val actualBackgroundDiameter = background * 2
        // This is the top-left corner of the arc's 14dp box, which places the box on the canvas
        // centre; at 24dp the radius is 12dp, so the box spans 5dp to 19dp.
        val actualBackgroundOffset = radius - background
        val center = this.center

        drawCircle(
            color = Gray300,
            radius = background,
            center = center,
            style = Stroke(
                width = strokeWidthBackground,
                cap = StrokeCap.Round,
            )
        )

        val gradient = Brush.sweepGradient(
            colors = listOf(
                Gray800,
                Color.White.copy(0f),
            )
        )

        // The arc runs counterclockwise from -15 to -345 degrees and leaves a 30 degree gap around
        // 3 o'clock, where the sweep gradient wraps from transparent back to Gray800, so that seam
        // is never drawn.
        drawArc(
            brush = gradient,
            startAngle = -15f,
            sweepAngle = -330f,
            useCenter = false,
            topLeft = Offset(
                x = actualBackgroundOffset,
                y = actualBackgroundOffset
            ),
            size = Size(actualBackgroundDiameter, actualBackgroundDiameter),
            style = Stroke(
                width = strokeWidthGradient,
                cap = StrokeCap.Round,
            ),
        )
    }
}

@ThemePreviews
@Composable
private fun UnfoldCircularProgressIndicatorPreview() {
    UnfoldPreviewTheme {
        UnfoldCircularProgressIndicator()
    }
}
