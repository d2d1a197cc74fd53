package com.torlavio.unfold.biosite.presentation.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class PagingRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Item count at the last request, so one count triggers at most one request.
     */
    private var pageLastRequestedForCount = 0

    /**
     * Should be the same as requested page size. A number of items in the last page should be less than this value.
     *
     * To disable paging feature, set page size to 0.
     */
    @setparam:IntRange(from = 0)
    var pageSize: Int = 0
    /**
     * The minimum number of items before the end of the list.
     * The recycler view will request more items when scrolling if the number of remaining items is less than this value.
     *
     * To disable paging feature, set it to 0.
     */
    @setparam:IntRange(from = 0)
    var minDistanceToLastItem: Int = 0

    /**
     * Callback to notify when view is scrolled near the end of data set.
     */
    var onNextPageRequested: (() -> Unit)? = null

    private val pagingScrollListener = object : OnScrollListener() {
        private fun handlePaging(
            itemCount: Int,
            lastVisibleItemPosition: Int,
        ) {
            val isPagingEnabled = pageSize > 0 && minDistanceToLastItem > 0 && onNextPageRequested != null
            val shouldRequestNextPage = isPagingEnabled && itemCount != 0 && itemCount % pageSize == 0
            // Example: 20 items, last fully visible at 17, min distance 5: 20 - 17 = 3 < 5, so the
            // end is reached.
            val reachedEnd = itemCount - lastVisibleItemPosition < minDistanceToLastItem
            // Scroll events keep arriving before the next page loads; the count check stops repeat
            // requests until itemCount changes.
            if (isPagingEnabled && shouldRequestNextPage && reachedEnd && itemCount != pageLastRequestedForCount) {
                pageLastRequestedForCount = itemCount

                onNextPageRequested?.invoke()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Layout passes report a zero delta; only actual scrolling may trigger paging.
            if (dx == 0 && dy == 0) return

            val layoutManager = this@PagingRecyclerView.layoutManager

            // Layout managers other than these two never trigger paging.
            if (layoutManager is GridLayoutManager) {
                handlePaging(
                    layoutManager.itemCount,
                    layoutManager.findLastCompletelyVisibleItemPosition(),
                )
            } else if (layoutManager is LinearLayoutManager) {
                handlePaging(
                    layoutManager.itemCount,
                    layoutManager.findLastCompletelyVisibleItemPosition(),
                )
            }
        }
    }

    init {
        addOnScrollListener(pagingScrollListener)
    }

    /**
     * Re-added so that clearing listeners never disables paging.
     */
    override fun clearOnScrollListeners() {
        super.clearOnScrollListeners()
        addOnScrollListener(pagingScrollListener)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)

        pagingScrollListener.onScrolled(this, dx, dy)
    }

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith("addOnScrollListener"),
    )
    override fun setOnScrollListener(listener: OnScrollListener?) {
        error("PagingRecyclerView doesn't support setOnScrollListener.")
    }
}
