/*
 * A scroll listener that calls loadNextPage whenever a forward scroll leaves the last visible item
 * near the end of the list. It keeps no state, so it calls again on every such scroll event, not
 * once per page.
 */
package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks for the next page when a scroll towards the end brings the last [threshold] items of the
 * list into view.
 */
class LoadNextPageScrollMonitor(
    private val threshold: Int = DEFAULT_THRESHOLD,
    private val loadNextPage: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only right or down scrolls count; the zero-delta call that follows a layout is skipped
        // too.
        if (dx <= 0 && dy <= 0) return
        val layoutManager = recyclerView.layoutManager ?: return
        // A staggered grid reports one last position per span, so the greatest is taken.
        val lastVisiblePosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }
        // With 50 items and a threshold of 5, it fires once the last visible position is 44 or
        // more.
        if (lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition >= layoutManager.itemCount - 1 - threshold) {
            loadNextPage()
        }
    }

    private companion object {
        const val DEFAULT_THRESHOLD = 5
    }
}
