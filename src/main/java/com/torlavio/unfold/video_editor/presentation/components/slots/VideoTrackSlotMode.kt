package com.torlavio.unfold.video_editor.presentation.components.slots

/**
 * How a track slot shows: [SELECTED] is the slot under the playhead, [HIGHLIGHTED] the one pressed
 * to reorder while the others are [DIMMED].
 */
enum class VideoTrackSlotMode {
    DEFAULT,
    SELECTED,
    HIGHLIGHTED,
    DIMMED;

    fun isOneOf(vararg modes: VideoTrackSlotMode): Boolean = this in modes
}
