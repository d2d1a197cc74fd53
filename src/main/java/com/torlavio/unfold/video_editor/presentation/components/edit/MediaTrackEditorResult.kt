/*
 * Pairs the edited config with whether it differs from the starting one.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

data class MediaTrackEditorResult(
    val config: MediaTrackEditorConfig,
    val hasChanges: Boolean
)
