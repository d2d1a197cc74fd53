/*
 * Tells the media picker whether chosen media is appended or replaces the video in a given slot.
 */
package com.torlavio.unfold.video_editor.presentation.states

import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState

sealed interface MediaPickerAction {
    data object Append: MediaPickerAction
    data class Replace(val slot: SlotState.Video): MediaPickerAction
}
