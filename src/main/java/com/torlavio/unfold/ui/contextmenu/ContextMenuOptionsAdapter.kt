/*
 * Shows context menu options in a RecyclerView list, with each row tinted by its option's color
 * and wired to one shared selection callback. A full bind draws every row enabled.
 * setOptionEnabled then queues a partial change for one row, and the payload-aware bind applies it
 * to the existing row.
 */
package com.torlavio.unfold.ui.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.ui.contextmenu.databinding.ContextMenuOptionItemViewBinding

class ContextMenuOptionsAdapter : ListAdapter<ContextMenuOption, ContextMenuOptionsAdapter.ViewHolder>(
    SimpleItemDiffCallback()
) {
    /**
     * The click lambda reads this property when tapped, so replacing it later also reaches rows
     * that are already bound.
     */
    var onMenuOptionSelectedListener: (ContextMenuOption) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ContextMenuOptionItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)

        holder.bind(option)
    }

    /**
     * On a full rebind the payload list is empty, so payload is null and the row is drawn enabled.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val option = getItem(position)
        // Only the latest queued Payload is read, and anything that isn't a Payload is skipped.
        val payload = payloads.lastOrNull { it is Payload } as? Payload

        holder.bind(option, payload)
    }

    /**
     * The enabled state is kept only in the queued payload, so any later full bind of this row
     * draws it enabled again.
     */
    fun setOptionEnabled(contextMenuOption: ContextMenuOption, isEnabled: Boolean) {
        notifyItemChanged(
            currentList.indexOf(contextMenuOption),
            Payload(isEnabled = isEnabled)
        )
    }

    inner class ViewHolder(val binding: ContextMenuOptionItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: ContextMenuOption, payload: Payload? = null) {
            val colorStateList = ContextCompat.getColorStateList(
                itemView.context,
                option.colorRes
            )

            // Both a null payload and true enable the button; only an explicit false disables it,
            // e.g. null != false gives true.
            binding.optionItemButton.isEnabled = payload?.isEnabled != false
            binding.optionItemButton.setOnClickListener { onMenuOptionSelectedListener(option) }
            binding.iconImageView.setImageResource(option.iconRes)
            binding.iconImageView.imageTintList = colorStateList
            binding.titleTextView.setText(option.titleRes)
            binding.titleTextView.setTextColor(colorStateList)
        }
    }

    data class Payload(val isEnabled: Boolean)
}
