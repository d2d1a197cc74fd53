/*
 * Draws a clickable timer icon ringed by three arcs for the slow, normal and fast sync speeds,
 * lighting some arcs according to a BeatSyncSpeedState. BeatSyncSpeedIndicator sizes the ring from
 * its canvas and asks decideArcBrush which brush each arc gets. The local drawArc helper insets
 * each stroke so the ring stays inside the canvas. defaultBrush picks the highlight brush from the
 * state's mode unless the caller supplies one.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncSpeedState

@Composable
fun BeatSyncSpeedIndicator(
    state: BeatSyncSpeedState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundBrush: Brush = Brush.linearGradient(listOf(Gray500, Gray500)),
    speedBrush: Brush = defaultBrush(state),
    strokeWidth: Dp = 3.dp
) {
    // Hidden draws nothing at all, and the click target is skipped with it.
    if (state == BeatSyncSpeedState.Hidden) return

    Box(
        modifier = modifier.clickable(debounce = true, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val density = LocalDensity.current

        UnfoldIcon(
            painter = UnfoldTheme.icons.timer,
            modifier = Modifier.size(20.dp),
            tint = Color.White
        )

        // The 180° rotation moves the zero angle from three o'clock to nine o'clock. Each arc
        // turns clockwise from there.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .rotate(180f)
        ) {
            // Diameter is taken in dp using the composition's density
            val diameter = (size.minDimension / density.density).dp

            // The arcs cover 8–64°, 78–173° and 188–353°. This leaves gaps of 14°, 15° and 15°
            // (353° back to 368°) between them.
            drawArc(
                brush = state.decideArcBrush(TrackSync.Speed.SLOW, backgroundBrush, speedBrush),
                diameter = diameter,
                strokeWidth = strokeWidth,
                startAngle = 8f,
                sweepAngle = 56f
            )

            drawArc(
                brush = state.decideArcBrush(TrackSync.Speed.NORMAL, backgroundBrush, speedBrush),
                diameter = diameter,
                strokeWidth = strokeWidth,
                startAngle = 78f,
                sweepAngle = 95f
            )

            drawArc(
                brush = state.decideArcBrush(TrackSync.Speed.FAST, backgroundBrush, speedBrush),
                diameter = diameter,
                strokeWidth = strokeWidth,
                startAngle = 188f,
                sweepAngle = 165f
            )
        }
    }
}

/**
 * Wraps DrawScope.drawArc so that each arc is a round-capped stroke on a square of the given
 * diameter, with start and sweep in degrees.
 */
private fun DrawScope.drawArc(
    brush: Brush,
    diameter: Dp,
    strokeWidth: Dp,
    startAngle: Float,
    sweepAngle: Float
) {
    // The oval is offset by half the stroke and shrunk by one full stroke, so the stroke's outer
    // edge meets the canvas edge. For example, 30dp with a 3dp stroke gives an oval at 1.5dp that
    // is 27dp wide, and the stroke spans 0–30dp.
    drawArc(
        topLeft = Offset(
            x = (strokeWidth / 2).toPx(),
            y = (strokeWidth / 2).toPx()
        ),
        size = Size(
            width = (diameter - strokeWidth).toPx(),
            height = (diameter - strokeWidth).toPx(),
        ),
        style = Stroke(
            width = strokeWidth.toPx(),
            cap = StrokeCap.Round
        ),
        brush = brush,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
    )
}

/**
 * Chooses the lit or unlit brush for one arc. Only the Enabled state can light an arc.
 */
private fun BeatSyncSpeedState.decideArcBrush(
    arcSpeed: TrackSync.Speed,
    background: Brush,
    foreground: Brush
): Brush = when (this) {
    is BeatSyncSpeedState.Hidden -> background // Composition is not shown in Hidden state
    is BeatSyncSpeedState.Unavailable -> background
    is BeatSyncSpeedState.Enabled -> {
        // An arc is lit when its speed's duration is at least the selected speed's duration. If
        // the selected duration equals NORMAL's, NORMAL is lit along with any speed whose duration
        // is not smaller.
        if (arcSpeed.duration >= speed.duration) foreground else background
    }
}

@SuppressLint("ComposableNaming")
@Composable
private fun defaultBrush(state: BeatSyncSpeedState) = when {
    // The gradient appears only for Enabled in BEAT mode. Every other state or mode gets solid
    // white.
    state is BeatSyncSpeedState.Enabled && state.mode == TrackSync.Mode.BEAT -> {
        Brush.horizontalGradient(
            listOf(
                Color(0xFFDB86E5),
                Color(0xFFFF8A3F)
            )
        )
    }
    else -> Brush.linearGradient(listOf(Color.White, Color.White))
}

@ThemePreviews
@Composable
private fun BeatSyncSpeedIndicatorPreview() {
    UnfoldPreviewTheme {
        Box(modifier = Modifier.background(UnfoldTheme.colors.backgroundPrimary)) {
            // Size 48dp with 9dp padding leaves a 30dp canvas. That gives the diameter computed
            // above.
            BeatSyncSpeedIndicator(
                state = BeatSyncSpeedState.Enabled(
                    speed = TrackSync.Speed.NORMAL,
                    mode = TrackSync.Mode.BEAT
                ),
                onClick = { },
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp)
                    .padding(9.dp)
            )
        }
    }
}
