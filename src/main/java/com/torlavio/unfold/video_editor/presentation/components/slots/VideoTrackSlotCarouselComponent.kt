/*
 * Hosts a RecyclerView carousel of video slots inside a FrameLayout: render turns a
 * VideoSlotCarouselState into adapter items, submits them and can scroll to the focused track.
 * Every adapter event passes through a delegator to the hosting Context, which must implement
 * VideoTrackSlotCarouselCallback. The item animator stays null except between the begin-reordering
 * and reordered events. The scroll listener is registered only while the view is attached and
 * reports when the user starts dragging.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.recyclerview.SimpleItemAnimatorAutoChangeOff
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoEditorSlotItemDecoration
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapter
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder.TransitionSlotViewHolder
import com.torlavio.unfold.video_editor.presentation.databinding.VideoSlotCarouselComponentBinding

internal class VideoTrackSlotCarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated root, the RecyclerView that binding.root refers to,
     * is added as this layout's child.
     */
    private val binding = VideoSlotCarouselComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val slotAdapter by lazy {
        VideoTrackSlotCarouselAdapter(
            context = context,
            callback = createCallbackDelegator()
        )
    }

    private val onScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the change into the dragging state reports, so a user touch triggers it but
                // the settling scroll from smoothScrollToPosition does not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    videoSlotCallback.onCarouselScrolled()
                }
            }
        }
    }

    /**
     * The context is cast on every access, so a context that does not implement the callback
     * throws ClassCastException on the first forwarded event.
     */
    private val videoSlotCallback: VideoTrackSlotCarouselCallback
        get() = context as VideoTrackSlotCarouselCallback

    init {
        setupView()
    }

    private fun setupView() {
        binding.root.apply {
            adapter = slotAdapter

            // This will set ItemAnimator to null.
            itemAnimator = null

            // Add item decoration with video slot offset
            // values.
            addItemDecoration(
                VideoEditorSlotItemDecoration(
                    videoSlotOffset = context.dimenResOf(R.dimen.size_12).toInt(),
                    transitionSlotOffset = context.dimenResOf(R.dimen.size_4).toInt()
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is removed in onDetachedFromWindow, so re-attaching never registers it
        // twice.
        binding.root.addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        binding.root.removeOnScrollListener(onScrollListener)

        super.onDetachedFromWindow()
    }

    fun render(state: VideoSlotCarouselState) {
        val adapterItems = createAdapterItems(state)
        // The position comes from the new list, which is the one submitted next, so it matches
        // adapter positions once the list is applied. For example, [filled Video NORMAL,
        // Transition, filled Video SELECTED] gives focus 2.
        val focusedPosition = findFocusedPosition(adapterItems)

        slotAdapter.submitList(adapterItems)

        // A result of -1 (no highlighted or selected track) or forceFocus false leaves the scroll
        // where it is.
        if (focusedPosition >= 0 && state.forceFocus) {
            binding.root.smoothScrollToPosition(focusedPosition)
        }
    }

    private fun createAdapterItems(state: VideoSlotCarouselState): List<VideoTrackSlotCarouselAdapterItem> {
        return state.slots
            .map { slotState ->
                when (slotState) {
                    is SlotState.Transition -> VideoTrackSlotCarouselAdapterItem.TransitionItem(slotState)
                    is SlotState.Video -> {
                        // Empty video slots and any other slot type become GhostButton. The first
                        // ghost is then turned into PlusButton. For example, [filled, empty,
                        // empty] with repeatCount 3 gives [TrackItem, PlusButton, GhostButton,
                        // RepeatCountButton(3)].
                        when (slotState.track.isFilled()) {
                            true -> VideoTrackSlotCarouselAdapterItem.TrackItem(slotState)
                            false -> VideoTrackSlotCarouselAdapterItem.GhostButton
                        }
                    }
                    else -> VideoTrackSlotCarouselAdapterItem.GhostButton
                }
            }
            .toMutableList()
            .apply {
                // Replace the first GhostButton with
                // PlusButton.

                indexOfFirst { it == VideoTrackSlotCarouselAdapterItem.GhostButton }
                    .takeIf { it >= 0 }
                    ?.let { set(it, VideoTrackSlotCarouselAdapterItem.PlusButton) }
            }
            .apply {
                // Add RepeatCountButton.
                state.repeatCount?.let { add(VideoTrackSlotCarouselAdapterItem.RepeatCountButton(it)) }
            }
    }

    /**
     * Returns the index of the first TrackItem in HIGHLIGHTED or SELECTED mode, or -1 when there
     * is none. Ghost, plus, transition and repeat items are never focused.
     */
    private fun findFocusedPosition(items: List<VideoTrackSlotCarouselAdapterItem>): Int {
        items.forEachIndexed { index, item ->
            if (item is VideoTrackSlotCarouselAdapterItem.TrackItem) {
                if (item.state.mode.isOneOf(
                        VideoTrackSlotMode.HIGHLIGHTED,
                        VideoTrackSlotMode.SELECTED
                    )
                ) {
                    return index
                }
            }
        }

        return -1
    }

    /**
     * Each event is forwarded unchanged to the context callback. The two reorder events also swap
     * the RecyclerView's item animator first.
     */
    private fun createCallbackDelegator() = object : VideoTrackSlotCarouselCallback {
        override fun onAddButtonClicked() {
            videoSlotCallback.onAddButtonClicked()
        }

        override fun onSlotOptionsClicked(state: SlotState.Video, clickedView: View) {
            videoSlotCallback.onSlotOptionsClicked(state, clickedView)
        }

        override fun onSlotClicked(state: SlotState.Video) {
            videoSlotCallback.onSlotClicked(state)
        }

        override fun onCarouselSlotsReordered(items: List<SlotState.Video>) {
            // The animator is cleared again, so later list updates apply without animation, as
            // they do after setupView.
            binding.root.itemAnimator = null

            videoSlotCallback.onCarouselSlotsReordered(items)
        }

        override fun onCarouselSlotsBeginReordering(sourcePosition: Int) {
            // While the user reorders, removals take effect at once and additions animate over 200
            // ms. The animator is built with a predicate that matches TransitionSlotViewHolder.
            binding.root.itemAnimator = SimpleItemAnimatorAutoChangeOff { it is TransitionSlotViewHolder }.apply {
                removeDuration = 0
                addDuration = 200
            }

            videoSlotCallback.onCarouselSlotsBeginReordering(sourcePosition)
        }

        override fun onTransitionSlotClicked(position: Int) {
            videoSlotCallback.onTransitionSlotClicked(position)
        }

        override fun onCarouselScrolled() {
            videoSlotCallback.onCarouselScrolled()
        }

    }

}
