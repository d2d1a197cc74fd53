package com.torlavio.unfold.library.design.recyclerview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for items that are values: two items have the same contents when they are equal,
 * and are the same item when [isSameItem] says so (by default, when they are equal too).
 */
class SimpleItemDiffCallback<T : Any>(
    private val isSameItem: (oldItem: T, newItem: T) -> Boolean = { oldItem, newItem -> oldItem == newItem }
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = isSameItem(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
