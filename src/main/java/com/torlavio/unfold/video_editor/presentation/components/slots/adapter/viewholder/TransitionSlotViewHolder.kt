/*
 * Binds a transition entry: it sets the icon, widens the side margins, raises the entry above the
 * slots beside it and reports icon taps to the callback with the entry's adapter position.
 */
package com.torlavio.unfold.video_editor.presentation.components.slots.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.extension.toDp
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselCallback
import com.torlavio.unfold.video_editor.presentation.components.slots.adapter.VideoTrackSlotCarouselAdapterItem
import com.torlavio.unfold.video_editor.presentation.databinding.ItemTransitionSlotCarouselBinding

internal class TransitionSlotViewHolder(
    itemView: View,
    callback: VideoTrackSlotCarouselCallback,
) : BaseVideoSlotViewHolder(itemView, callback) {

    override fun bind(data: VideoTrackSlotCarouselAdapterItem) {
        // Other variants return early and leave the view untouched.
        val item = data as? VideoTrackSlotCarouselAdapterItem.TransitionItem ?: return
        val binding = ItemTransitionSlotCarouselBinding.bind(itemView)

        binding.transitionIcon.setBackgroundResource(item.state.icon)

        val view = binding.root
        // The cast throws ClassCastException if the root's params are not
        // RecyclerView.LayoutParams.
        val param = view.layoutParams as RecyclerView.LayoutParams
        param.leftMargin = 48.toDp()
        param.rightMargin = 48.toDp()
        // Draw the transition above the neighbouring slots
        view.z = 1000f

        binding.transitionIcon.setHapticOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves; it can be RecyclerView.NO_POSITION while the holder is detached.
            callback.onTransitionSlotClicked(bindingAdapterPosition)
        }
    }
}
