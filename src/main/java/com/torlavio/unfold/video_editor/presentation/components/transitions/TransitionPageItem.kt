/*
 * Pairs a transition with its display name, an optional preview URL and a locked flag.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem

data class TransitionPageItem(
    val name: String,
    val previewUrl: String?,
    val item: TransitionItem,
    val isLocked: Boolean,
)
