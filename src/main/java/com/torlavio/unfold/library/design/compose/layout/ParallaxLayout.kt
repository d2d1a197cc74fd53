/*
 * Builds a parallax card from device tilt. Sensor data becomes roll and pitch offsets equal to the
 * relative reading times `tilt`. The caller's content is shifted with the tilt. Behind it, a
 * blurred screenshot of `source` moves the opposite way, and a translucent white panel moves
 * slightly less than the content, which gives the layers apparent depth. The content box's layout
 * coordinates are written into shared state, and `rememberScreenshot` reads that state together
 * with `source` and `captureIntervalMs`.
 */
package com.torlavio.unfold.library.design.compose.layout

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.modifier.RelativeSensorData
import com.torlavio.unfold.library.design.compose.modifier.assignBoundsTo
import com.torlavio.unfold.library.design.compose.modifier.rememberSensorData
import com.torlavio.unfold.library.design.compose.screenshot.rememberScreenshot

@Composable
fun ParallaxLayout(
    source: Any?,
    modifier: Modifier = Modifier,
    padding: Dp = 20.dp,
    shape: Shape = RectangleShape,
    tilt: Float = 15f,
    captureIntervalMs: Long = 100L,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.Center
        ) {
            val sensorData = rememberSensorData()
            // Keyed on `tilt`, so a new tilt factor rebuilds the derived state. `derivedStateOf`
            // reads `sensorData.value`, so every sensor update recomputes it. For example,
            // relative roll 0.5 with tilt 15 gives 7.5.
            val rollOffset = remember(tilt) {
                derivedStateOf { rollOffset(tilt, sensorData) }
            }
            val pitchOffset = remember(tilt) {
                derivedStateOf { pitchOffset(tilt, sensorData) }
            }
            // Starts as null and is filled by `assignBoundsTo` once the content box is laid out,
            // so the first screenshot call sees no bounds.
            val scrollAppContentBounds = remember { mutableStateOf<LayoutCoordinates?>(null) }
            val screenshotBitmap = rememberScreenshot(source, scrollAppContentBounds, captureIntervalMs)

            val drawContent: @Composable () -> Unit = {
                drawParallaxContent(scrollAppContentBounds, content, rollOffset, pitchOffset)
            }
            // The background lambda gets a `Size` that sets the blurred image and the white panel
            // dimensions; the foreground is the tilted content.
            ResizeBox(
                more = false,
                background = {
                    drawBlurredImage(shape, screenshotBitmap, rollOffset, pitchOffset, it)
                },
                foreground = drawContent
            )
            // The inner Box stacks its children, so this copy of the content is placed after, and
            // drawn over, the ResizeBox output.
            drawContent()
        }
    }
}

private fun rollOffset(tilt: Float, sensorData: State<RelativeSensorData>) =
    sensorData.value.relative.roll * tilt

private fun pitchOffset(tilt: Float, sensorData: State<RelativeSensorData>) =
    sensorData.value.relative.pitch * tilt

/**
 * Roll moves right and pitch moves up, because y is negated. Reading state inside `offset {}`
 * lambdas applies the change at placement instead of forcing recomposition.
 */
private fun tiltOffset(
    rollOffset: State<Float>,
    pitchOffset: State<Float>,
    density: Density
) = with(density) { IntOffset(x = rollOffset.value.dp.roundToPx(), y = -pitchOffset.value.dp.roundToPx()) }

/**
 * Moves against the content, 1.5× on x and 2× on y: roll 7.5 gives x = -11.25dp, and pitch 7.5
 * gives y = +15dp.
 */
private fun imageScaledOffset(
    rollOffset: State<Float>,
    pitchOffset: State<Float>,
    density: Density
) = with(density) {
    IntOffset(
        x = -(rollOffset.value * 1.5).dp.roundToPx(),
        y = (pitchOffset.value * 2f).dp.roundToPx()
    )
}

/**
 * Follows the content's direction at 0.9×: roll 7.5 gives x = 6.75dp.
 */
private fun scaledBlurOffset(
    rollOffset: State<Float>,
    pitchOffset: State<Float>,
    density: Density
) = with(density) {
    IntOffset(
        x = (rollOffset.value * 0.9).dp.roundToPx(),
        y = -(pitchOffset.value * 0.9).dp.roundToPx()
    )
}

@Composable
private fun drawParallaxContent(
    scrollAppContentBounds: MutableState<LayoutCoordinates?>,
    content: @Composable BoxScope.() -> Unit,
    rollOffset: State<Float>,
    pitchOffset: State<Float>
) {
    // Bounds are recorded before the offset, so the screenshot bounds are not shifted by tilt.
    Box(
        modifier = Modifier
            .assignBoundsTo(scrollAppContentBounds)
            .offset {
                tiltOffset(rollOffset, pitchOffset, this)
            },
        contentAlignment = BiasAlignment(rollOffset.value * 0.005f, 0f),
        content = content
    )
}

@Composable
private fun drawBlurredImage(
    shape: Shape,
    screenshotBitmap: State<Bitmap?>,
    rollOffset: State<Float>,
    pitchOffset: State<Float>,
    size: Size
) {
    val density = LocalDensity.current
    val width = with(density) { size.width.toDp() }
    val height = with(density) { size.height.toDp() }
    // With no screenshot yet, only the white panel is drawn.
    screenshotBitmap.value?.apply {
        Image(
            bitmap = asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .offset {
                    imageScaledOffset(rollOffset, pitchOffset, this)
                }
                .height(height - 44.dp)
                .width(width - 44.dp)
                .blur(24.dp, BlurredEdgeTreatment.Unbounded)
                .clip(shape),
            contentScale = ContentScale.FillBounds
        )
    }
    // A translucent white layer at the full given size, drawn over the blurred image.
    Box(
        modifier = Modifier
            .offset {
                scaledBlurOffset(rollOffset, pitchOffset, this)
            }
            .height(height)
            .width(width)
            .background(color = Color.White.copy(alpha = 0.3f), shape = shape)
    )
}
