/*
 * Exposes interval-based plane content to Compose's lazy layout. It computes every item's layout
 * info up front, keyed by global index, and derives both the total content size and the viewport's
 * visible items from that map. Composition and content types come from the interval content, and
 * keys come from the key index map first.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

class LazyPlaneItemProvider internal constructor(
    private val intervalContent: LazyPlaneIntervalContent,
    private val keyIndexMap: LazyLayoutKeyIndexMap = LazyLayoutKeyIndexMap.Empty,
) : LazyLayoutItemProvider {

    /**
     * Built eagerly at construction for all items; the global index from mapAll becomes the key
     * and the local index goes to layoutInfo.
     */
    val items = intervalContent.intervals.mapAll { index, localIndex, content ->
        index to content.layoutInfo(localIndex)
    }.toMap()

    /**
     * Extent is the farthest right and bottom edge, ignoring items empty in that axis; bounds
     * ending at 100 and 250 give width 250, and no items give 0.
     */
    val size = Size(
        width = items.values
            .filter { item -> item.bounds.width > 0f }
            .maxOfOrNull { item -> item.bounds.right } ?: 0f,
        height = items.values
            .filter { item -> item.bounds.height > 0f }
            .maxOfOrNull { item -> item.bounds.bottom } ?: 0f,
    )

    override val itemCount: Int = intervalContent.itemCount

    // Maps every item of every interval, passing its global index, its index inside the interval and the interval value.
    private fun <T, R> IntervalList<out T>.mapAll(block: (index: Int, Int, T) -> R): List<R> =
        buildList {
            if (this@mapAll.size > 0) {
                this@mapAll.forEach { interval ->
                    repeat(interval.size) { index ->
                        add(block(interval.startIndex + index, index, interval.value))
                    }
                }
            }
        }

    @Composable
    override fun Item(index: Int, key: Any) {
        // The interval containing the global index is returned, so one starting at 10 turns index
        // 13 into local index 3.
        val content = intervalContent.intervals[index]
        val localIntervalStartIndex = content.startIndex
        val localIntervalIndex = index - localIntervalStartIndex
        val item = content.value
        item.item(localIntervalIndex)
    }

    /**
     * Only intervalContent is compared; keyIndexMap is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyPlaneItemProvider) return false
        return intervalContent == other.intervalContent
    }

    override fun getContentType(index: Int): Any? = intervalContent.getContentType(index)

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    /**
     * The interval content supplies the key only when the key map has none for this index.
     */
    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.getKey(index)

    override fun hashCode(): Int = intervalContent.hashCode()

    fun findVisibleItems(
        visibleArea: Rect,
        contentPaddingOffset: Offset,
        unconsumedScroll: Offset,
    ): Map<Int, Rect> {
        // Bounds are moved back by the unapplied scroll before the overlap test, then shifted by
        // the padding; an item at left 100 with scroll x 30 is tested at 70.
        return items.mapValues { (_, item) -> item.copy(bounds = item.bounds.translate(-unconsumedScroll)) }
            .filterValues { item -> item.bounds.overlaps(visibleArea) }
            .mapValues { (_, item) -> item.bounds.translate(contentPaddingOffset) }
    }
}
