/*
 * Adapts list-based calls onto the index-based items of LazyPlaneScope, so each lambda receives
 * the list element, and in itemsIndexed also its index, instead of a bare index.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.runtime.Composable

fun <T> LazyPlaneScope.items(
    items: List<T>,
    layoutInfo: (T) -> LazyPlaneLayoutInfo,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable (item: T) -> Unit
) = items(
    count = items.size,
    layoutInfo = { index -> layoutInfo(items[index]) },
    key = key?.let { { index: Int -> it(items[index]) } },
    contentType = { index -> contentType(items[index]) },
    itemContent = { index -> itemContent(items[index]) }
)


/**
 * The wrapping lambdas read items[index] only when invoked, so the list must still hold that index
 * at that time.
 */
fun <T> LazyPlaneScope.itemsIndexed(
    items: List<T>,
    layoutInfo: (item: T, index: Int) -> LazyPlaneLayoutInfo,
    key: ((item: T, index: Int) -> Any)? = null,
    contentType: (item: T, index: Int) -> Any? = { _, _ ->
        null
    },
    itemContent: @Composable (item: T, index: Int) -> Unit
) = items(
    count = items.size,
    layoutInfo = { index ->
        layoutInfo(items[index], index)
    },
    key = key?.let { { index: Int -> key(items[index], index) } },
    contentType = { index ->
        contentType(items[index], index)
    },
    itemContent = { index ->
        itemContent(items[index], index)
    }
)
