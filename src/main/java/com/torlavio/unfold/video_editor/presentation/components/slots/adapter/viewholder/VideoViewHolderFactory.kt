/*
 * Maps carousel items to integer view types and builds the matching holder for each type.
 * decodeViewType turns an item into a number, and createViewHolder turns that number back into a
 * holder, so the two whens must stay paired. For example, a RepeatCountButton decodes to 4, and 4
 * inflates item_repeat_video_slot_carousel into a RepeatCountButtonViewHolder. Every holder
 * receives the same callback passed to createViewHolder.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem

import java.util.Objects

internal object VideoViewHolderFactory {
    /**
     * The values only need to be distinct, and each one appears once in both functions below.
     */
    const val SLOT_VIEW_TYPE = 1
    const val ADD_VIEW_TYPE = 2
    const val GHOST_VIEW_TYPE = 3
    const val REPEAT_VIEW_TYPE = 4
    const val TRANSITION_VIEW_TYPE = 5

    fun createViewHolder(
        viewType: Int,
        parentView: ViewGroup,
        callback: VideoTrackSlotCarouselCallback
    ) : BaseVideoSlotViewHolder {
        val context = parentView.context
        val inflater = LayoutInflater.from(context)

        // Each layout is inflated with the parent for its layout params but left unattached;
        // requireNonNull throws if inflate returns null, and any unknown number reaches error,
        // which throws IllegalStateException.
        return when (viewType) {
            SLOT_VIEW_TYPE -> VideoSlotViewHolder(
                itemView = Objects.requireNonNull(inflater.inflate(R.layout.item_video_slot_carousel, parentView, false)),
                callback = callback
            )

            ADD_VIEW_TYPE -> VideoAddSlotButtonViewHolder(
                itemView = Objects.requireNonNull(inflater.inflate(R.layout.item_add_video_slot_carousel, parentView, false)),
                callback = callback
            )

            GHOST_VIEW_TYPE -> GhostSlotButtonViewHolder(
                itemView = Objects.requireNonNull(inflater.inflate(R.layout.item_ghost_video_slot_carousel, parentView, false)),
                callback = callback
            )

            REPEAT_VIEW_TYPE -> RepeatCountButtonViewHolder(
                itemView = Objects.requireNonNull(inflater.inflate(R.layout.item_repeat_video_slot_carousel, parentView, false)),
                callback = callback
            )

            TRANSITION_VIEW_TYPE -> TransitionSlotViewHolder(
                itemView = Objects.requireNonNull(inflater.inflate(R.layout.item_transition_slot_carousel, parentView, false)),
                callback = callback
            )

            else -> error("ViewHolder type $viewType not supported.")
        }
    }

    /**
     * The when covers the sealed class with no else branch, so adding a variant stops compilation
     * here until it gets a type number.
     */
    fun decodeViewType(item: VideoTrackSlotCarouselAdapterItem): Int = when (item) {
        is VideoTrackSlotCarouselAdapterItem.TrackItem -> SLOT_VIEW_TYPE
        is VideoTrackSlotCarouselAdapterItem.PlusButton -> ADD_VIEW_TYPE
        is VideoTrackSlotCarouselAdapterItem.GhostButton -> GHOST_VIEW_TYPE
        is VideoTrackSlotCarouselAdapterItem.RepeatCountButton -> REPEAT_VIEW_TYPE
        is VideoTrackSlotCarouselAdapterItem.TransitionItem -> TRANSITION_VIEW_TYPE
    }
}
