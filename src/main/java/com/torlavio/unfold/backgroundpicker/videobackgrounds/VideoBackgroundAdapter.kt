/*
 * Binds a list of video backgrounds to RecyclerView rows. Each row renders a poster and a video
 * through render, using the lifecycle given at construction, shows a plus badge for locked items
 * and a highlight for the selected one. Two items count as the same row when their ids match. A
 * tap passes the bound item and its locked flag to the onClick callback.
 */
package com.torlavio.unfold.backgroundpicker.videobackgrounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.databinding.ItemVideoBackgroundBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

internal class VideoBackgroundAdapter(
    private val lifecycle: Lifecycle,
    private val onClick: (video: Background.Video, isLocked: Boolean) -> Unit
) : ListAdapter<Background.Video, VideoBackgroundAdapter.ViewHolder>(SimpleItemDiffCallback(::isSameVideo)) {

    inner class ViewHolder(val binding: ItemVideoBackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemVideoBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        videoBg.render(posterUrl = item.thumbnailUrl, videoUrl = item.videoUrl, lifecycle = lifecycle)

        plusBadge.isVisible = item.isLocked
        /**
         * Resource 0 removes the background, so a recycled row that showed an earlier selection
         * loses its highlight.
         */
        root.setBackgroundResource(if (item.isSelected) R.drawable.background_selected else 0)
        /**
         * The listener captures the item bound here, and rebinding the holder replaces it with the
         * new item.
         */
        root.setOnClickListener { onClick.invoke(item, item.isLocked) }
    }

    companion object {

        private fun isSameVideo(a: Background.Video, b: Background.Video): Boolean = a.id == b.id
    }
}
