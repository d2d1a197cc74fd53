/*
 * Shows thumbnail states in a strip of items and sizes each item to an equal share of the
 * RecyclerView it is attached to. The adapter keeps a reference to that RecyclerView between
 * attach and detach so adjustItemViewWidth can read its width. Each holder then asks Glide to show
 * either the frame bitmap or a loading drawable, with a cross-fade.
 */
package com.torlavio.unfold.duration_picker.components.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torlavio.unfold.duration_picker.R
import com.torlavio.unfold.duration_picker.databinding.VideoThumbnailTimelineItemBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import kotlin.math.ceil

class VideoTimelineThumbnailAdapter : ListAdapter<VideoFrameThumbnailState, VideoTimelineThumbnailAdapter.ViewHolder>(
    SimpleItemDiffCallback()
) {

    /**
     * Set only while attached; adjustItemViewWidth leaves widths untouched while this is null.
     */
    private var host: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        host = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        host = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = VideoThumbnailTimelineItemBinding.inflate(inflater, parent, false)

        val itemView = binding.root

        adjustItemViewWidth(itemView)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val item = getItem(position)

        // The width is computed again here because itemCount may have changed since the holder was
        // created. For example, on a 1000px host, 4 items at 250px each become 200px each once a
        // fifth item arrives.
        adjustItemViewWidth(holder.itemView)

        holder.bind(item)

    }

    // Splits the host's width evenly across all items.
    private fun adjustItemViewWidth(itemView: View) {

        // Before the host is laid out its width is 0, so ceil gives 0px items until a later bind.
        val recyclerView = host ?: return

        // Rounded up so the items cover the whole host. For example, 1000px over 3 items gives
        // 334px each, or 1002px in total, leaving no gap at the end. Width is set when a
        // holder is created and again each time it is bound.
        val decoratedWidth =
            ceil(recyclerView.width / itemCount.toFloat()).toInt()

        val lp = itemView.layoutParams

        lp.width = decoratedWidth

        itemView.layoutParams = lp

    }

    inner class ViewHolder(
        private val binding: VideoThumbnailTimelineItemBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VideoFrameThumbnailState) {

            // Any state other than Thumbnail, which in the sealed hierarchy can only be Loading,
            // shows the loading placeholder drawable.
            val glideRequest = when(item) {

                is VideoFrameThumbnailState.Thumbnail -> {
                    Glide.with(binding.root)
                        .load(item.image)
                }

                else -> {
                    Glide.with(binding.root)
                        .load(R.drawable.background_loading_thumbnail)
                }

            }

            // Both branches use the same cross-fade transition and load into the item's root view.
            glideRequest
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.root)

        }

    }

}
