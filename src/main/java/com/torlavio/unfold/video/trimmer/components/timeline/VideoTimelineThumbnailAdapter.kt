/*
 * Shows a strip of video frame thumbnails, one cell per VideoFrameThumbnailState, where the root
 * view of each inflated item is the image target. Binding picks the image by state: a loaded
 * Thumbnail shows its image, Loading shows a placeholder drawable, and both go through Glide with
 * a crossfade. Cell width is set once, when a holder is created, by splitting the width of the
 * RecyclerView this adapter is attached to across the current item count. The attach and detach
 * callbacks keep that host reference, so widths are only adjusted while attached.
 */
package com.torlavio.unfold.video.trimmer.components.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.duration_picker.R
import com.torlavio.unfold.duration_picker.components.timeline.VideoFrameThumbnailState
import com.torlavio.unfold.duration_picker.databinding.VideoThumbnailTimelineItemBinding
import kotlin.math.ceil

internal class VideoTimelineThumbnailAdapter :
    ListAdapter<VideoFrameThumbnailState, VideoTimelineThumbnailAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    private var host: RecyclerView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoThumbnailTimelineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        binding.root.adjustItemViewWidth()

        return ViewHolder(binding)
    }

    // Gives every thumbnail an equal share of the attached list's width.
    private fun View.adjustItemViewWidth() {
        // Without an attached list, the item keeps the width from its layout file.
        val host = host ?: return

        val params = layoutParams
        // With a 1000 px host and 7 items, 1000 / 7 = 142.86 rounds up to 143, so the cells span
        // at least the full width. The value uses itemCount at creation time.
        params.width = ceil(host.width / itemCount.toFloat()).toInt()
        layoutParams = params
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        host = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared before super so the adapter keeps no reference to a detached list.
        host = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class ViewHolder(
        private val binding: VideoThumbnailTimelineItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(state: VideoFrameThumbnailState) {
            with(binding) {
                val glide = when (state) {
                    is VideoFrameThumbnailState.Thumbnail -> {
                        Glide.with(root)
                            .load(state.image)
                    }
                    VideoFrameThumbnailState.Loading -> {
                        Glide.with(root)
                            .load(R.drawable.background_loading_thumbnail)
                    }
                }

                // Applied on every bind, so a Loading cell fades into its image when the item
                // changes.
                glide.transition(DrawableTransitionOptions.withCrossFade())
                glide.into(root)
            }
        }
    }
}
