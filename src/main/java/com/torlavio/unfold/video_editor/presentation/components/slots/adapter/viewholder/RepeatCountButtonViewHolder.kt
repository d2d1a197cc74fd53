/*
 * Shows the count on the repeat button entry; it renders nothing else and forwards no taps.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import com.torlavio.unfold.video_editor.presentation.databinding.ItemRepeatVideoSlotCarouselBinding

internal class RepeatCountButtonViewHolder(
    itemView: View,
    callback: VideoTrackSlotCarouselCallback,
) : BaseVideoSlotViewHolder(itemView, callback) {

    override fun bind(data: VideoTrackSlotCarouselAdapterItem) {
        // Any other item variant returns early and leaves the view as it was last bound.
        val item = data as? VideoTrackSlotCarouselAdapterItem.RepeatCountButton ?: return
        val repeatBinding = ItemRepeatVideoSlotCarouselBinding.bind(itemView)

        // The string template turns the Int into text, so a count of 3 shows as 3.
        repeatBinding.loopCountTextView.text = "${item.count}"
    }
}
