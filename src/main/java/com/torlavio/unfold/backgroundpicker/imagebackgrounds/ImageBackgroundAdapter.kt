/*
 * Binds image backgrounds to grid cells. Each cell loads its thumbnail with Glide, shows a badge
 * when the item is locked, and shows a selected outline when it is selected. Taps go back to the
 * fragment through onClick with the item and its lock state.
 */
package com.torlavio.unfold.backgroundpicker.imagebackgrounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.backgroundpicker.databinding.ItemImageBackgroundBinding
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

/**
 * The image backgrounds (textures), in the form of the video backgrounds' adapter: the thumbnail,
 * the Plus badge of a locked one and the outline of the selected one.
 */
internal class ImageBackgroundAdapter(
    private val onClick: (image: Background.Image, isLocked: Boolean) -> Unit
) : ListAdapter<Background.Image, ImageBackgroundAdapter.ViewHolder>(SimpleItemDiffCallback(::isSameImage)) {

    inner class ViewHolder(val binding: ItemImageBackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemImageBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        /**
         * Glide ties the request to the view, so a recycled cell's old load is replaced by this
         * one.
         */
        Glide.with(textureItemImage).load(item.thumbnailUrl).into(textureItemImage)
        plusBadge.isVisible = item.isLocked
        /**
         * Resource 0 clears the outline left on a recycled cell.
         */
        root.setBackgroundResource(if (item.isSelected) R.drawable.background_selected else 0)
        /**
         * The listener captures the item bound here, so a tap reports the item and lock state
         * shown in the cell.
         */
        root.setOnClickListener { onClick.invoke(item, item.isLocked) }
    }

    companion object {

        /**
         * Rows are matched by id alone when the list is diffed.
         */
        private fun isSameImage(a: Background.Image, b: Background.Image): Boolean = a.id == b.id
    }
}
