/*
 * Draws a pill-shaped beat sync indicator for the scrubbing controls. For an Enabled state it
 * shows a fixed white label next to an on/off word. The border and the colouring of that word are
 * both chosen by whether the mode is BEAT. Any other state only reserves an empty box of the same
 * minimum height. The three decide helpers each recompute that on condition from the state on
 * their own, so they stay consistent only while they share the same check.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncModeState

@Composable
fun BeatSyncToggleButton(
    state: BeatSyncModeState,
    modifier: Modifier = Modifier
) {
    // Non-Enabled states still take at least 40dp of height, so the space the pill would fill
    // stays reserved.
    when (state) {
        is BeatSyncModeState.Enabled -> {
            Row(
                modifier = modifier
                    .sizeIn(minHeight = 40.dp)
                    .wrapContentWidth()
                    .clip(RoundedCornerShape(50.dp))
                    .border(decideBorder(state), RoundedCornerShape(50.dp))
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                VerticalOffsetText(
                    text = stringResource(id = R.string.beat_sync),
                    modifier = Modifier.padding(end = 4.dp),
                    style = UnfoldTheme.typography.bodyMedium.copy(
                        color = Color.White
                    )
                )
                // The brush is resolved here, during composition, because the helper reads theme
                // values and cannot be called inside the draw scope.
                val brush = decideDynamicTextBrush(state)
                VerticalOffsetText(
                    text = decideDynamicText(state),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            onDrawWithContent {
                                drawContent()
                                // SrcAtop paints the brush only where the text was already drawn,
                                // which tints the glyphs with the gradient.
                                drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
                            }
                        },
                    style = UnfoldTheme.typography.bodyMedium,
                )
            }
        }
        else -> Box(modifier = modifier.sizeIn(minHeight = 40.dp))
    }
}

@Preview
@Composable
private fun BeatSyncToggleButtonPreview() {
    UnfoldTheme(true) {
    }
}

@Composable
private fun decideBorder(state: BeatSyncModeState): BorderStroke {
    // An Enabled state whose mode is anything other than BEAT counts as off and gets the
    // primaryIcon border.
    val isBeatSyncOn = state is BeatSyncModeState.Enabled && state.mode == TrackSync.Mode.BEAT
    return if (isBeatSyncOn) {
        BorderStroke(1.6.dp, UnfoldTheme.gradients.gradient4)
    } else {
        BorderStroke(1.6.dp, UnfoldTheme.colors.primaryIcon)
    }
}

@Composable
private fun decideDynamicText(state: BeatSyncModeState): String {
    val isBeatSyncOn = state is BeatSyncModeState.Enabled && state.mode == TrackSync.Mode.BEAT
    return stringResource(id = if (isBeatSyncOn) R.string.on else R.string.off)
}

@Composable
private fun decideDynamicTextBrush(state: BeatSyncModeState): Brush {
    val isBeatSyncOn = state is BeatSyncModeState.Enabled && state.mode == TrackSync.Mode.BEAT
    return if (isBeatSyncOn) {
        UnfoldTheme.gradients.gradient4
    } else {
        // A two-stop gradient of the same gray gives a solid colour while still returning a Brush,
        // as the on branch does.
        Brush.linearGradient(
            listOf(Gray500, Gray500)
        )
    }
}
