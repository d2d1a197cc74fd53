/*
 * Holder for the ghost entry, which only shows its inflated layout.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem

internal class GhostSlotButtonViewHolder(
    itemView: View,
    callback: VideoTrackSlotCarouselCallback,
) : BaseVideoSlotViewHolder(itemView, callback) {

    /**
     * Nothing to bind, because the layout is static and no tap reaches the callback.
     */
    override fun bind(data: VideoTrackSlotCarouselAdapterItem) = Unit
}
