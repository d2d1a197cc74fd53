/*
 * Sets up a RecyclerView as a vertical grid with 5 columns in landscape and 2 in portrait. One
 * spacing dimension is used both for the gaps between cells, through the item decoration, and for
 * the view's start and end margins, so outer edges match inner gutters. Orientation is read only
 * once, at the time of the call. Each call appends another decoration, so it is meant to run once
 * per RecyclerView.
 */
package com.torlavio.unfold.sdui.presentation.nodes.catalog

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration

private const val PORTRAIT_SPAN_COUNT = 2
private const val LANDSCAPE_SPAN_COUNT = 5

fun RecyclerView.setupCatalogGrid() {
    val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val spanCount = if (landscape) LANDSCAPE_SPAN_COUNT else PORTRAIT_SPAN_COUNT
    // Landscape uses size_12 and portrait uses size_4, resolved to pixels on the next line.
    val gridSpacingRes = if (landscape) R.dimen.size_12 else R.dimen.size_4
    val gridItemSpacing = context.dimenResOf(gridSpacingRes)
    layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    addItemDecoration(
        GridSpacingItemDecoration(spanCount, gridItemSpacing, false)
    )
    // The view's layout params must be MarginLayoutParams, or this cast fails at runtime.
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        marginStart = gridItemSpacing
        marginEnd = gridItemSpacing
    }
}
