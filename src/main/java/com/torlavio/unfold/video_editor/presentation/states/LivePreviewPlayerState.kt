/*
 * Four states for binding a live preview player, including preparing and failure.
 */
package com.torlavio.unfold.video_editor.presentation.states

enum class LivePreviewPlayerState {
    Unbound,
    Preparing,
    Bound,
    Failure
}
