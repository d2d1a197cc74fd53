/*
 * Models each entry the video-track slot carousel shows: clip slots and transitions carry their
 * SlotState, the two button objects carry no data, and the repeat button carries a count.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter

import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState

sealed class VideoTrackSlotCarouselAdapterItem {
    data class TrackItem(
        val state: SlotState.Video
    ) : VideoTrackSlotCarouselAdapterItem()

    data class TransitionItem(
        val state: SlotState.Transition
    ) : VideoTrackSlotCarouselAdapterItem()

    data object PlusButton : VideoTrackSlotCarouselAdapterItem()

    data object GhostButton : VideoTrackSlotCarouselAdapterItem()

    data class RepeatCountButton(
        val count: Int
    ) : VideoTrackSlotCarouselAdapterItem()
}
