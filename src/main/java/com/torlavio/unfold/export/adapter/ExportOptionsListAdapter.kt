/*
 * Shows the export options in a RecyclerView list. Each submitted list is diffed by DiffCallback,
 * and each row inflates export_option_item. Binding a row sets its icon and title and a click
 * listener that passes the bound option to onOptionSelected.
 */
package com.torlavio.unfold.export.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.export.R
import com.torlavio.unfold.export.option.ExportOption

/** The export screen's options, each its icon over its title; a tap hands the option on. */
class ExportOptionsListAdapter(
    private val onOptionSelected: (ExportOption) -> Unit,
) : ListAdapter<ExportOption, ExportOptionsListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.export_option_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        holder.icon.setImageResource(option.iconRes)
        holder.title.text = option.title
        // The listener holds this bind's option and is replaced on every rebind, so a recycled row
        // reports only the option it shows now.
        holder.itemView.setOnClickListener { onOptionSelected(option) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * checkNotNull fails with IllegalStateException while the holder is built if the layout
         * lacks either id.
         */
        val icon: ImageView = checkNotNull(view.findViewById<ImageView>(R.id.export_option_icon))
        val title: TextView = checkNotNull(view.findViewById<TextView>(R.id.export_option_title))
    }

    private object DiffCallback : DiffUtil.ItemCallback<ExportOption>() {
        /**
         * Two options are the same item when their class and title both match. So an option whose
         * title changes is treated as one row removed and another inserted.
         */
        override fun areItemsTheSame(oldItem: ExportOption, newItem: ExportOption): Boolean =
            oldItem::class == newItem::class && oldItem.title == newItem.title

        /**
         * This uses ExportOption's equals, and any difference it reports rebinds the row in place.
         */
        override fun areContentsTheSame(oldItem: ExportOption, newItem: ExportOption): Boolean = oldItem == newItem
    }
}
