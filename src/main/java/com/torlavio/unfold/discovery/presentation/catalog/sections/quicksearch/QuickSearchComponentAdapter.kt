/*
 * Turns a list of shortcuts into view holders, using ListAdapter to work out changes between
 * successive lists. Every holder receives the same lifecycle and click callback when it is
 * created. Window attach and detach events are passed to the holder so its image is tied to the
 * lifecycle only while it is on screen.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.quicksearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.discovery.domain.catalog.state.QuickSearchShortcut
import com.torlavio.unfold.discovery.presentation.databinding.ComponentQuickSearchItemBinding

internal class QuickSearchComponentAdapter(
    private val lifecycle: Lifecycle,
    private val onShortcutClicked: (QuickSearchShortcut) -> Unit
) : ListAdapter<QuickSearchShortcut, ViewHolder>(DiffStrategy) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ComponentQuickSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The square ratio does not depend on the item, so it is set once per created view rather
        // than on every bind.
        binding.shortcutImage.setAspectRatio("1:1")
        return ViewHolder(lifecycle, binding, onShortcutClicked)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // The holder releases its image before the superclass call, the reverse of the attach
        // order.
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    object DiffStrategy: DiffUtil.ItemCallback<QuickSearchShortcut>() {
        /**
         * Identity is full equality, so areContentsTheSame is consulted only for pairs that
         * already compare equal.
         */
        override fun areItemsTheSame(
            oldItem: QuickSearchShortcut,
            newItem: QuickSearchShortcut
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: QuickSearchShortcut,
            newItem: QuickSearchShortcut
        ): Boolean {
            // Only the selection state counts as content. An item judged the same is rebound only
            // when its selection state changes.
            return oldItem.selectedState == newItem.selectedState
        }
    }
}
