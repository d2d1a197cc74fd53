package com.torlavio.unfold.library.design.extension

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands [items] to this list's [ListAdapter], which diffs them against the shown ones. A list
 * without a [ListAdapter] ignores them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.submitItemList(items: List<T>) {
    (adapter as? ListAdapter<T, *>)?.submitList(items)
}
