package com.torlavio.unfold.library.design.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onEmptyChanged] whether this list's adapter holds no items: at once, and again after each
 * change of its items. The adapter must be set first; a list without one is left alone.
 */
fun RecyclerView.registerEmptyViewDataObserver(onEmptyChanged: (Boolean) -> Unit) {
    val adapter = adapter ?: return
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onEmptyChanged(adapter.itemCount == 0)

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    })
    onEmptyChanged(adapter.itemCount == 0)
}
