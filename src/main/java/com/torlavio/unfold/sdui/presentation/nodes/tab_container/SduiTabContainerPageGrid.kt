/*
 * Chooses the page's layout from the current screen orientation. In landscape it uses a
 * three-column grid in which LandscapeGridItem entries take one column and every other item spans
 * the whole row; otherwise it uses a plain vertical list.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.sdui.presentation.nodes.LandscapeGridItem

private const val LANDSCAPE_SPAN_COUNT = 3

internal fun setupTabContainerPageLayout(recyclerView: RecyclerView, adapter: SduiTabContainerPageAdapter) {
    val orientation = recyclerView.resources.configuration.orientation

    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        val layoutManager = GridLayoutManager(recyclerView.context, LANDSCAPE_SPAN_COUNT)

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Reads adapter.currentList on each call, so span sizes follow the latest submitted
            // list; a position past the end falls to the else branch and spans all three columns.
            override fun getSpanSize(position: Int): Int {
                val currentList = adapter.currentList

                return when (currentList.getOrNull(position)) {
                    is LandscapeGridItem -> 1
                    else -> LANDSCAPE_SPAN_COUNT
                }
            }
        }
        layoutManager.spanSizeLookup.isSpanIndexCacheEnabled = true
        layoutManager.spanSizeLookup.isSpanGroupIndexCacheEnabled = true
        recyclerView.layoutManager = layoutManager

        val spacing = recyclerView.context.dimenResOf(R.dimen.size_20)
        // The landscape spacing decoration is added here, before the fragment adds its own
        // bottom-spacing decoration.
        recyclerView.addItemDecoration(LandscapeGridItemDecoration(adapter, spacing))
        return
    }

    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
}
