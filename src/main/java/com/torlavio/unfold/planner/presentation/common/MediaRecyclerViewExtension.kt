/*
 * Sets up a RecyclerView as the planner media grid. It sets an item animator with 300 ms add, move
 * and remove, an InstagramMediaListAdapter wired to the given callbacks, and spacing between
 * cells. It also installs a span lookup for the optional banner. The RecyclerView must already
 * have a GridLayoutManager, because the cast at the end fails otherwise.
 */
package com.torlavio.unfold.planner.presentation.common

import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.library.design.recyclerview.SimpleItemAnimatorAutoChangeOff
import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

fun RecyclerView.setupPlannerMedia(
    layoutInflater: LayoutInflater,
    scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    onItemClicked: (PlannerMediaListEntity) -> Unit,
    onItemDoubleTapped: ((PlannerMediaListEntity) -> Unit)? = null,
    onNewReordered: ((List<PlannerMediaListEntity>) -> Unit)? = null,
    onShiftClickListener: (() -> Unit)? = null,
    showDeprecationBanner: Boolean
) {
    itemAnimator = SimpleItemAnimatorAutoChangeOff().apply {
        addDuration = 300
        moveDuration = 300
        removeDuration = 300
    }
    adapter = InstagramMediaListAdapter(
        layoutInflater = layoutInflater,
        mainScope = scope,
        dispatchers = dispatchers,
        onItemClicked = onItemClicked,
        onItemDoubleTapped = onItemDoubleTapped,
        onNewReordered = onNewReordered,
        onShiftClickListener = onShiftClickListener,
        showDeprecationBanner = showDeprecationBanner
    )
    // The decoration's span count of 3 must match the column count that the span lookup below
    // assumes.
    val spacing = context.dimenResOf(R.dimen.size_2)
    addItemDecoration(
        GridSpacingItemDecoration(
            spanCount = 3,
            spacing = spacing,
            includeEdge = false
        )
    )
    // The deprecation banner takes the whole first row.
    (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With the banner on, position 0 spans all 3 columns, so items at positions 1 to 3
            // fill the second row; without it, every position takes one column.
            return if (showDeprecationBanner && position == 0) {
                3
            } else {
                1
            }
        }
    }
}
