package com.torlavio.unfold.discovery.presentation.catalog.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Abstraction for components that can automatically mark the latest fully visible position in template managers
 */
interface LatestFullyVisiblePositionFinder {
    val recyclerView: RecyclerView

    /**
     * Gives -1 when there is no layout manager, when it is not a LinearLayoutManager, or when no
     * item is fully visible.
     */
    val latestFullyVisiblePosition: Int
        get() {
            return recyclerView.layoutManager
                ?.let { it as? LinearLayoutManager }
                ?.findLastCompletelyVisibleItemPosition()
                ?: -1
        }
}
