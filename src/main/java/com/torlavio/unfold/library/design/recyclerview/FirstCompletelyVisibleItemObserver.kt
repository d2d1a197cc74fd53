package com.torlavio.unfold.library.design.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [onFirstCompletelyVisibleItemChanged] the position of the first item that the list shows
 * whole, each time a scroll changes it. Works with a linear layout manager (grids included).
 */
class FirstCompletelyVisibleItemObserver(
    private val recyclerView: RecyclerView,
    private val onFirstCompletelyVisibleItemChanged: (position: Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    private var lastPosition = RecyclerView.NO_POSITION

    /** Starts listening to the list's scrolls; a second call adds no second listener. */
    fun register() {
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION || position == lastPosition) return
        lastPosition = position
        onFirstCompletelyVisibleItemChanged(position)
    }
}
