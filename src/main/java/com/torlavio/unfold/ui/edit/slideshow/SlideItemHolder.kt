/*
 * Binds one SlideState to a slide row, showing either an add-slide placeholder or a media
 * thumbnail with a remove button, and forwards taps to SlideshowAdapter.Callback. Each bind resets
 * visibility, enabled flags and click listeners, so a recycled holder's settings from its previous
 * slide are overwritten.
 */
package com.torlavio.unfold.ui.edit.slideshow

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.databinding.ItemSlideBinding
import com.torlavio.unfold.util.loadThumbnail

class SlideItemHolder(
    itemView: View,
    private val callback: SlideshowAdapter.Callback
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemSlideBinding.bind(itemView)

    fun bind(slideItemState: SlideState) {
        val isAddSlide = slideItemState.type == SlideType.Add

        with (binding) {
            slideItemRemove.isVisible = !isAddSlide
            slideItemImage.isVisible = !isAddSlide

            slideItemAdd.isVisible = isAddSlide
            slideItemAdd.isEnabled = slideItemState.enabled

            if (!isAddSlide) {
                slideItemImage.loadThumbnail(slideItemState.mediaPath)
            }

            root.isEnabled = slideItemState.enabled

            root.setOnClickListener {
                // A disabled add slide falls through to onSlideClicked, so that callback can
                // receive Add-type states too.
                if (isAddSlide && slideItemState.enabled) {
                    callback.onAddSlide()
                } else {
                    callback.onSlideClicked(slideItemState)
                }
            }

            slideItemRemove.setOnClickListener {
                callback.onSlideRemoved(slideItemState)
            }
        }
    }
}
