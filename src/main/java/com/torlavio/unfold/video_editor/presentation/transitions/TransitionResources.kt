/*
 * Maps transition enums to their string and drawable resource ids for the UI; each when is an
 * exhaustive expression over its enum, so a new Direction or Category value fails to compile until
 * it is mapped here.
 */
package com.torlavio.unfold.video_editor.presentation.transitions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.video_editor.domain.project.entities.TransitionTrackUserInput
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.R

@StringRes
fun TransitionItem.Direction.getTitleRes(): Int = when (this) {
    TransitionItem.Direction.LEFT -> R.string.transition_modifier_direction_left
    TransitionItem.Direction.RIGHT -> R.string.transition_modifier_direction_right
    TransitionItem.Direction.UP -> R.string.transition_modifier_direction_up
    TransitionItem.Direction.DOWN -> R.string.transition_modifier_direction_down
}

@DrawableRes
fun TransitionItem.Direction.getIconRes(): Int = when (this) {
    TransitionItem.Direction.LEFT -> R.drawable.ic_transition_left
    TransitionItem.Direction.RIGHT -> R.drawable.ic_transition_right
    TransitionItem.Direction.UP -> R.drawable.ic_transition_up
    TransitionItem.Direction.DOWN -> R.drawable.ic_transition_down
}

@StringRes
fun TransitionItem.Category.getTitleRes(): Int = when (this) {
    TransitionItem.Category.BASIC -> R.string.transitions_category_basics
    TransitionItem.Category.CREATIVE -> R.string.transitions_category_clasico
}

/**
 * The icon of the slot between two media slots: the empty cell where no transition is set,
 * else the transition's own icon where it has one.
 */
@get:DrawableRes
val TransitionTrackUserInput?.icon: Int
    get() = when (this?.item) {
        // A null input and an input whose item is null both land here, since the safe call turns
        // either into null.
        null -> R.drawable.ic_transition_empty
        TransitionItem.FADE -> R.drawable.ic_transition_fade
        // Only FADE and ZOOM have their own icons; every other transition, including any added
        // later, falls to the overlay icon.
        TransitionItem.ZOOM -> R.drawable.ic_transition_zoom_in
        else -> R.drawable.ic_transition_overlay
    }
