/*
 * A two-state flag for whether the more-options button is shown or hidden.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

sealed interface MoreOptionsButtonState {
    data object Shown : MoreOptionsButtonState
    data object Hidden : MoreOptionsButtonState
}
