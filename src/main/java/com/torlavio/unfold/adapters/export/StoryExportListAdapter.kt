/*
 * Lists export options, each row showing an icon, a title and a badge for web story options that
 * cannot be exported. The inner view holder looks up its item through the adapter's getItem at
 * click time and passes it to onItemClickListener.
 */
package com.torlavio.unfold.adapters.export

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.data.exportoptions.models.ExportOption
import com.torlavio.unfold.data.exportoptions.models.WebStoryExportOption
import com.torlavio.unfold.databinding.ItemExportOptionBinding
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class StoryExportListAdapter(
    val onItemClickListener: (ExportOption) -> Unit
) : ListAdapter<ExportOption, StoryExportListAdapter.ExportOptionViewHolder>(SimpleItemDiffCallback<ExportOption>()) {

    init {
        // Rows are not keyed by item ids, so updates rely only on positions and the diff callback.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExportOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_export_option, parent, false)
        return ExportOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ExportOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * The holder is inner so its click handler can reach getItem and onItemClickListener on the
     * adapter.
     */
    inner class ExportOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemExportOptionBinding.bind(view)

        init {
            itemView.setOnClickListener {
                // The position is read at click time rather than at bind time, so the item stays
                // correct after list updates. A click during removal or a pending layout gives
                // NO_POSITION and is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val option = getItem(position)
                    onItemClickListener(option)
                }
            }
        }

        /**
         * isInvisible hides the badge without freeing its space, so the row layout stays the same
         * whether or not the badge shows.
         */
        fun bindItem(item: ExportOption) {
            binding.icon.setImageResource(item.iconRes)
            binding.title.setText(item.title)

            // Badge shows only for web story options that are not allowed to export
            binding.badge.isInvisible = !(item is WebStoryExportOption
                    && !item.webExportAllowed)
        }
    }
}
