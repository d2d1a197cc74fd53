/*
 * Shows filter rows in a RecyclerView. Rows are matched by filterName and counted as changed when
 * any field differs. Each holder gets the onClick callback that is current when the holder is
 * created.
 */
package com.torlavio.unfold.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.R

class FiltersAdapter : ListAdapter<FilterListItem, FilterHolder>(FilterItemDiffCallback) {

    /**
     * Holders capture this value when they are created, so assign it before the list first shows
     * rows. A later reassignment never reaches holders that already exist.
     */
    var onClick: (FilterListItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return FilterHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    object FilterItemDiffCallback : DiffUtil.ItemCallback<FilterListItem>() {

        override fun areItemsTheSame(oldItem: FilterListItem, newItem: FilterListItem): Boolean {
            // The name is the row identity, so two filters with the same name count as one row.
            return oldItem.filterName == newItem.filterName
        }

        override fun areContentsTheSame(oldItem: FilterListItem, newItem: FilterListItem): Boolean {
            return oldItem == newItem
        }
    }
}
