/*
 * Holds the user's current transition choice: a page item, an optional direction and an optional
 * solid color. Duration defaults to zero.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import kotlin.time.Duration

internal data class SelectedTransition(
    val pageItem: TransitionPageItem,
    val direction: TransitionItem.Direction?,
    val solidColor: Color?,
    val duration: Duration = Duration.ZERO,
)
