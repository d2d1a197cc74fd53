/*
 * Models what the transitions modifier panel shows: every state exposes a title resource, and
 * Directions adds the list of direction options.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import androidx.annotation.StringRes
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.SimpleModifierOption

sealed interface VideoTransitionsModifierPanelState {

    val titleRes: Int

    data class Directions(
        @StringRes override val titleRes: Int,
        val options: List<SimpleModifierOption<TransitionItem.Direction>>,
    ): VideoTransitionsModifierPanelState
}
