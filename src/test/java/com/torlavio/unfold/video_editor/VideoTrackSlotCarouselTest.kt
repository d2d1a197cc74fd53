/*
 * Drives VideoTrackSlotCarouselComponent under Robolectric and inspects the RecyclerView adapter
 * it creates. render turns a VideoSlotCarouselState into adapter items. The tests check how empty
 * slots and the repeat count are laid out, how moveItem and finishReordering handle a drag and
 * report it to the callback, and how a bound view's z follows bringToFront. The host context
 * doubles as the callback and records every reported order in reordered.
 */
package com.torlavio.unfold.video_editor

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselComponent
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapter
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoTrackSlotCarouselTest {

    /**
     * One entry per onCarouselSlotsReordered call, each holding the track ids in their reported
     * order.
     */
    private val reordered = mutableListOf<List<String>>()

    /**
     * The AppCompat theme is applied because the component is built from this context. All
     * callbacks other than the reorder report are no-ops.
     */
    private val host = object : ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        androidx.appcompat.R.style.Theme_AppCompat,
    ), VideoTrackSlotCarouselCallback {
        override fun onAddButtonClicked() = Unit
        override fun onSlotOptionsClicked(state: SlotState.Video, clickedView: View) = Unit
        override fun onSlotClicked(state: SlotState.Video) = Unit
        override fun onCarouselSlotsReordered(items: List<SlotState.Video>) {
            reordered += items.map { it.track.trackId }
        }
        override fun onCarouselSlotsBeginReordering(sourcePosition: Int) = Unit
        override fun onTransitionSlotClicked(position: Int) = Unit
        override fun onCarouselScrolled() = Unit
    }

    private fun video(id: String, filled: Boolean, mode: VideoTrackSlotMode = VideoTrackSlotMode.DEFAULT) =
        SlotState.Video(
            track = VideoTrackUserInput(
                trackId = id,
                mediaType = if (filled) VideoTrackUserInputMediaType.VIDEO else VideoTrackUserInputMediaType.UNSET,
            ),
            duration = "2s",
            mode = mode,
        )

    /**
     * Takes the adapter from the component's first child, which these tests expect to be its
     * RecyclerView.
     */
    private fun VideoTrackSlotCarouselComponent.adapter() =
        (getChildAt(0) as RecyclerView).adapter as VideoTrackSlotCarouselAdapter

    @Test
    fun emptySlotsShowOnePlusButtonThenGhostsAndTheLoopCountComesLast() {
        val carousel = VideoTrackSlotCarouselComponent(host)
        val a = video("a", filled = true, mode = VideoTrackSlotMode.SELECTED)
        val transition = SlotState.Transition(icon = 0)

        // b and c are both empty. The expected list shows the first empty slot as a plus button
        // and the second as a ghost, with the repeat count after all slots.
        carousel.render(
            VideoSlotCarouselState(
                slots = listOf(a, transition, video("b", filled = false), video("c", filled = false)),
                repeatCount = 3,
            )
        )

        assertEquals(
            listOf(
                VideoTrackSlotCarouselAdapterItem.TrackItem(a),
                VideoTrackSlotCarouselAdapterItem.TransitionItem(transition),
                VideoTrackSlotCarouselAdapterItem.PlusButton,
                VideoTrackSlotCarouselAdapterItem.GhostButton,
                VideoTrackSlotCarouselAdapterItem.RepeatCountButton(3),
            ),
            carousel.adapter().currentList,
        )
    }

    @Test
    fun aDraggedSlotSwapsOnlyWithTrackSlotsAndTheDropReportsTheNewOrder() {
        val carousel = VideoTrackSlotCarouselComponent(host)
        carousel.render(
            VideoSlotCarouselState(
                slots = listOf(video("a", true), SlotState.Transition(0), video("b", true), SlotState.Transition(0), video("c", true)),
            )
        )
        val adapter = carousel.adapter()

        // Position 1 holds a transition, so the move is refused.
        assertFalse(adapter.moveItem(0, 1))
        // Positions 0 and 4 are both track slots. The expected report of c, b, a shows a and c
        // trading places while b stays put.
        assertTrue(adapter.moveItem(0, 4))
        adapter.finishReordering()

        // Only one report is recorded for the whole drag.
        assertEquals(listOf(listOf("c", "b", "a")), reordered)
        // The transition stays at position 1 after the swap.
        assertTrue(adapter.currentList[1] is VideoTrackSlotCarouselAdapterItem.TransitionItem)
    }

    @Test
    fun aSlotNoLongerBroughtToFrontDropsBackBelowTheTransitions() {
        val carousel = VideoTrackSlotCarouselComponent(host)
        // The adapter is taken before the first render, so it already exists once the component is
        // constructed.
        val adapter = carousel.adapter()
        val front = video("a", filled = true).copy(bringToFront = true)
        carousel.render(VideoSlotCarouselState(slots = listOf(front)))
        // Creates and binds a holder directly instead of relying on a layout pass.
        val holder = adapter.onCreateViewHolder(carousel.getChildAt(0) as RecyclerView, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        carousel.render(VideoSlotCarouselState(slots = listOf(front.copy(bringToFront = false))))
        // The same holder is rebound after bringToFront is turned off, so its z must be reset
        // rather than left raised from the first bind.
        adapter.onBindViewHolder(holder, 0)

        // A z of 0 means the slot no longer sits above the transitions.
        assertEquals(0f, holder.itemView.z, 0f)
    }
}
