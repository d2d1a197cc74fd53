/*
 * Holds one selectable item together with its title string, its icon drawable and whether it is
 * chosen.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleModifierOption<T>(
    val item: T,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val isSelected: Boolean,
)
