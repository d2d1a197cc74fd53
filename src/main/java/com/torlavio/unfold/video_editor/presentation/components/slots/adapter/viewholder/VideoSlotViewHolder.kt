/*
 * Binds a clip slot: it sets the duration text and the mode-driven overlays, loads a thumbnail
 * with Glide from the track's media path, forwards taps and sets the drawing order.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode.DEFAULT
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode.DIMMED
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode.SELECTED
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import com.torlavio.unfold.video_editor.presentation.databinding.ItemVideoSlotCarouselBinding

internal class VideoSlotViewHolder(
    itemView: View,
    callback: VideoTrackSlotCarouselCallback,
) : BaseVideoSlotViewHolder(itemView, callback) {

    override fun bind(data: VideoTrackSlotCarouselAdapterItem) {
        val item = data as? VideoTrackSlotCarouselAdapterItem.TrackItem ?: return
        val binding = ItemVideoSlotCarouselBinding.bind(itemView)
        val context = binding.root.context

        binding.slotDuration.text = item.state.duration

        // Mode picks the overlays: DEFAULT shows only the duration, DIMMED adds the dimming view,
        // and SELECTED shows the dimming, options and selection frame but hides the duration.
        binding.dimmedView.isVisible = item.state.mode.isOneOf(DIMMED, SELECTED)
        binding.slotOptions.isVisible = item.state.mode.isOneOf(SELECTED)
        binding.slotDuration.isVisible = item.state.mode.isOneOf(DEFAULT)
        binding.selectionView.isVisible = item.state.mode.isOneOf(SELECTED)

        Glide.with(context)
            .load(item.state.track.mediaPath)
            .centerCrop()
            .into(binding.slotImage)

        // Both listeners capture this bind's state, and each rebind replaces them, so taps always
        // report the state bound last.
        binding.root.setHapticOnClickListener { callback.onSlotClicked(item.state) }
        binding.slotOptions.setHapticOnClickListener {
            callback.onSlotOptionsClicked(item.state, binding.slotOptions)
        }

        // A z of Float.MAX_VALUE puts the slot above every sibling, including transitions at 1000;
        // a recycled holder would keep that height, which the else branch resets.
        if (item.state.bringToFront) {
            binding.root.z = Float.MAX_VALUE
        } else {
            // Since z is elevation plus translationZ, clearing translationZ drops the slot back to
            // its plain elevation.
            binding.root.translationZ = 0f
        }
    }
}
