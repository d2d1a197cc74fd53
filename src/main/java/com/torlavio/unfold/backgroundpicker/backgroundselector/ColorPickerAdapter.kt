/*
 * A single-row adapter for the color picker entry. Row clicks go straight to onItemClick. The
 * plusBadge lock is shown or hidden from showSubscriptionLock, applied when the holder is created
 * and again on each bind. Setting the flag rebinds row 0 so an existing row picks up the change.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.backgroundpicker.databinding.ItemColorPickerBinding

internal class ColorPickerAdapter(
    private val onItemClick: View.OnClickListener
) : RecyclerView.Adapter<ColorPickerAdapter.ViewHolder>() {

    /**
     * Row 0 is the only row, so rebinding it is enough to refresh the badge.
     */
    var showSubscriptionLock = false
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    override fun getItemCount(): Int =
        1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemColorPickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        binding.root.setOnClickListener(onItemClick)

        // Badge visibility is applied when the holder is created and again on every bind.
        binding.plusBadge.visibility = if (showSubscriptionLock) View.VISIBLE else View.GONE

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is rebuilt from itemView on each bind because ViewHolder keeps no reference
        // to it.
        ItemColorPickerBinding.bind(holder.itemView).plusBadge.visibility =
            if (showSubscriptionLock) View.VISIBLE else View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
