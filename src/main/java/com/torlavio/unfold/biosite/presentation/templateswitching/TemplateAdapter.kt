/*
 * Shows the available templates as clickable thumbnails, highlights the one marked selected, and
 * passes a tapped template to onClick. ListAdapter works out list changes, and the callback treats
 * items with equal ids as the same item.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.backgroundpicker.R
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.databinding.ItemTemplateBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class TemplateAdapter(
    val onClick: (AvailableTemplate) -> Unit
) : ListAdapter<AvailableTemplate, TemplateAdapter.ViewHolder>(
    SimpleItemDiffCallback<AvailableTemplate>({ old, new -> old.id == new.id })
) {

    inner class ViewHolder(
        private val binding: ItemTemplateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once for each holder and reads the position when the click happens,
         * so it stays correct after items move.
         */
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION while the item is removed or not yet
                // bound, and the check keeps getItem from being called with it.
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }

        fun bind(template: AvailableTemplate) {
            binding.templateImage.loadRemoteImage(template.thumbnailUrl, centerCrop = true)
            // Passing 0 clears the background, so a recycled holder that showed the selected
            // template loses its highlight when bound to another template.
            binding.root.setBackgroundResource(
                if (template.isSelected) R.drawable.background_selected else 0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
