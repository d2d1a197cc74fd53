package com.torlavio.unfold.video_editor.presentation.components.slots

/**
 * What the carousel shows: its [slots] in order, the [repeatCount] of the tracks' loop (null when
 * they don't loop) and whether it scrolls to the selected or highlighted slot ([forceFocus]).
 */
data class VideoSlotCarouselState(
    val slots: List<SlotState> = emptyList(),
    val repeatCount: Int? = null,
    val forceFocus: Boolean = false,
)
