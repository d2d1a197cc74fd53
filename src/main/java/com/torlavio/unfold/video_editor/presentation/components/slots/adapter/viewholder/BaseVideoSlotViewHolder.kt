/*
 * Shared base for the carousel's holders: it stores the callback that subclasses send taps to, and
 * bind takes any item variant, so each subclass casts to its own variant.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem

internal abstract class BaseVideoSlotViewHolder(
    itemView: View,
    val callback: VideoTrackSlotCarouselCallback,
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: VideoTrackSlotCarouselAdapterItem)
}
