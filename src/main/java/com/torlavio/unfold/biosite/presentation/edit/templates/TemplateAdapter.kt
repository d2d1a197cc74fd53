/*
 * Shows available templates as thumbnails, matching items across list updates by id, and reports
 * taps through onClick. Each holder sets its click listener once at creation and looks up the
 * current item at tap time, so rebinding never adds listeners; bind draws the thumbnail and the
 * selection background.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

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
    SimpleItemDiffCallback(
        isSameItem = { oldItem, newItem -> oldItem.id == newItem.id }
    )
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemTemplateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemTemplateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the item is being removed or the
                // adapter is updating, so such taps are dropped rather than read at a stale index.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
            }
        }

        fun bind(item: AvailableTemplate) {
            with(binding) {
                templateImage.loadRemoteImage(item.thumbnailUrl, centerCrop = true)

                // Resource 0 clears the background, because a recycled holder may still carry the
                // selected drawable from an earlier item.
                root.setBackgroundResource(
                    if (item.isSelected) R.drawable.background_selected
                    else 0
                )
            }
        }
    }
}
