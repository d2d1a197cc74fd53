/*
 * Shows font packs as RecyclerView rows, each previewing the pack's primary font with its name,
 * selected state and a badge when locked, and passes a tapped pack to the callback. Rows are
 * diffed by name, so packs sharing a name count as one item. The click listener is set once per
 * holder when it is created, and it looks up the item at tap time.
 */
package com.torlavio.unfold.biosite.presentation.edit.font

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.presentation.databinding.ItemAvailableFontBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class AvailableFontsAdapter(
    private val onItemClicked: ((AvailableFontPack) -> Unit)
) : ListAdapter<AvailableFontPack, AvailableFontsAdapter.ViewHolder>(
    SimpleItemDiffCallback({ oldItem, newItem ->
        oldItem.name == newItem.name
    })
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // If localPath is null, the sample falls back to the default typeface.
            getItem(position).also { availableFontPack ->
                textViewFontSample.typeface = availableFontPack.primary.localPath?.let {
                    Typeface.createFromFile(it)
                } ?: Typeface.DEFAULT
                textViewFontName.text = availableFontPack.name

                // Both branches set the selection and text color because holders are recycled and
                // would otherwise keep a previous row's state.
                if (availableFontPack.isSelected) {
                    fontContainer.isSelected = true
                    textViewFontSample.setTextColor(
                        textViewFontName.context.colorResOf(R.color.color_gray900)
                    )
                } else {
                    fontContainer.isSelected = false
                    textViewFontSample.setTextColor(
                        textViewFontName.context.colorResOf(R.color.white)
                    )
                }
                // isVisible switches between VISIBLE and GONE, so a hidden badge takes no space.
                plusBadge.isVisible = availableFontPack.isLocked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemAvailableFontBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            binding.root.setOnClickListener {
                // The position is read on each tap, not captured, because the holder gets rebound
                // to other items; taps during a pending removal or update yield NO_POSITION and
                // are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position))
            }
        }
    }

    class ViewHolder(
        val binding: ItemAvailableFontBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
