/*
 * Declares the closed set of commands for the transitions screen; because the interface is sealed,
 * a when over VideoTransitionsCommand can cover every case without an else branch.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import com.torlavio.unfold.architecture.ViewCommand

sealed interface VideoTransitionsCommand: ViewCommand {

    data class StartClosingAnimation(val applyToAll: Boolean): VideoTransitionsCommand

    data object ShowMoreOptionsMenu: VideoTransitionsCommand

    data object Dismiss: VideoTransitionsCommand
    data object OpenPlusUpsell: VideoTransitionsCommand
    data object OpenColorPicker: VideoTransitionsCommand
    data object PreviewHasRefreshed: VideoTransitionsCommand
    data object OpenModifierSheet: VideoTransitionsCommand
    data object HideModifierSheet: VideoTransitionsCommand
    /**
     * Wraps a VideoTransitionEvent so it travels through the same command type as the other cases.
     */
    data class EmitEvent(val event: VideoTransitionEvent): VideoTransitionsCommand
}
