/*
 * Draws a centred row of round 40 dp buttons for the chosen transition from the view model's
 * screen state, and turns taps into interactions sent back to the same view model. Nothing is
 * drawn while no transition is chosen.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.color.Gray750
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsInteraction
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel

/**
 * The chosen transition's modifiers over the preview: its direction and its solid colour, each
 * shown only where the transition takes one. A tap opens that modifier's panel.
 */
@Composable
internal fun VideoTransitionsModifierSelectors(model: VideoTransitionsViewModel) {
    // Collection follows the lifecycle, so the row stops updating while the screen is below the
    // started state.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Returning early leaves the composable empty, with no Row, when selectedTransition is null.
    val selected = state.selectedTransition ?: return
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
    ) {
        // The direction button exists only when the chosen transition has a direction; its click
        // modifier gets controlsEnabled as enabled, so taps are off while the more-options menu or
        // a modifier panel is open.
        selected.direction?.let { direction ->
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(Gray750, CircleShape)
                    .clickable(enabled = state.controlsEnabled) {
                        model.interact(VideoTransitionsInteraction.DirectionSelectorClicked)
                    },
                contentAlignment = Alignment.Center,
            ) {
                renderDirectionIcon(this, direction)
            }
        }
        // Shown only for a transition with a solid colour; the swatch is filled with that colour,
        // ringed by a 2 dp white border, and enabled on the same rule as the direction button.
        selected.solidColor?.let { color ->
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color, CircleShape)
                    .border(2.dp, Color.White, CircleShape)
                    .clickable(enabled = state.controlsEnabled) {
                        model.interact(VideoTransitionsInteraction.ColorSelectorClicked)
                    },
            )
        }
    }
}
