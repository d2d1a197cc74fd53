/*
 * Shows the creator menu options as a list, each row with an icon, a name and a "new" badge. A row
 * click reports the adapter position, and the adapter maps that position back to its item before
 * passing the item to the constructor callback.
 */
package com.torlavio.unfold.content_creator_menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.content_creator_menu.databinding.ItemHomeOptionsMenuBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

internal class ContentCreatorMenuAdapter(
    private val itemClick: (ContentCreatorMenuItem) -> Unit
) : ListAdapter<ContentCreatorMenuItem, ContentCreatorMenuAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_options_menu, parent, false), itemClick = { itemClick(getItem(it)) })

    class ViewHolder(itemView: View, itemClick: (Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemHomeOptionsMenuBinding.bind(itemView)

        init {
            binding.root.setOnClickListener {
                val position = absoluteAdapterPosition
                // The position is NO_POSITION while the row is being removed or before layout, and
                // calling getItem with it would throw, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) itemClick(position)
            }
        }

        fun bind(item: ContentCreatorMenuItem) {
            binding.icon.setImageResource(item.iconRes)
            binding.name.text = itemView.context.getString(item.nameRes)
            binding.badgeNew.isVisible = item.isNew
        }
    }
}
