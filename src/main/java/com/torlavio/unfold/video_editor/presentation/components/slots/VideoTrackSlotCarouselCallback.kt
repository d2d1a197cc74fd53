package com.torlavio.unfold.video_editor.presentation.components.slots

import android.view.View

/** What the user does on the slot carousel; the hosting screen implements it. */
interface VideoTrackSlotCarouselCallback {

    fun onAddButtonClicked()

    fun onSlotOptionsClicked(state: SlotState.Video, clickedView: View)

    fun onSlotClicked(state: SlotState.Video)

    /** A drag ended; [items] are the track slots in their new order. */
    fun onCarouselSlotsReordered(items: List<SlotState.Video>)

    /** A track slot at adapter position [sourcePosition] was pressed long to be dragged. */
    fun onCarouselSlotsBeginReordering(sourcePosition: Int)

    fun onTransitionSlotClicked(position: Int)

    fun onCarouselScrolled()
}
