/*
 * Binds the add button entry; its only job is to tell the callback that the button was tapped.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import com.torlavio.unfold.video_editor.presentation.databinding.ItemAddVideoSlotCarouselBinding

internal class VideoAddSlotButtonViewHolder(
    itemView: View,
    callback: VideoTrackSlotCarouselCallback,
) : BaseVideoSlotViewHolder(itemView, callback) {

    override fun bind(data: VideoTrackSlotCarouselAdapterItem) {
        // The listener sits on the layout root, so a tap anywhere on the entry counts, and it
        // passes no position or item data.
        ItemAddVideoSlotCarouselBinding.bind(itemView)
            .root
            .setHapticOnClickListener { callback.onAddButtonClicked() }
    }
}
