/*
 * Groups the transition items shown together on one page.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

internal data class TransitionPage(
    val transitions: List<TransitionPageItem>
)
