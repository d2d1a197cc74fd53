/*
 * Shows image background packs as a row of names and hands a tapped pack to onClick. ListAdapter
 * diffs each submitted list, and the comparison it is given treats two packs as the same item when
 * their ids match.
 */
package com.torlavio.unfold.backgroundpicker.imagebackgrounds

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.backgroundpicker.databinding.ItemImageBackgroundPackBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

/**
 * A pack of image backgrounds, as the images name it (packId, packTitle).
 */
internal data class ImageBackgroundPack(val id: String, val title: String, val isSelected: Boolean)

/**
 * The names of the packs above the images; a tap hands the pack on.
 */
internal class ImageBackgroundPackAdapter(
    private val onClick: (ImageBackgroundPack) -> Unit
) : ListAdapter<ImageBackgroundPack, ImageBackgroundPackAdapter.ViewHolder>(SimpleItemDiffCallback(::isSamePack)) {

    inner class ViewHolder(val binding: ItemImageBackgroundPackBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemImageBackgroundPackBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        packName.text = item.title
        /**
         * The view's selected state is what marks the chosen pack, so the look must come from
         * selector resources.
         */
        packName.isSelected = item.isSelected
        /**
         * The listener captures the item bound at this position, and each rebind replaces it with
         * the current one.
         */
        root.setOnClickListener { onClick.invoke(item) }
    }

    companion object {

        /**
         * Matching by id alone lets a pack whose title or selection changes keep its row instead
         * of being removed and re-added.
         */
        private fun isSamePack(a: ImageBackgroundPack, b: ImageBackgroundPack): Boolean = a.id == b.id
    }
}
