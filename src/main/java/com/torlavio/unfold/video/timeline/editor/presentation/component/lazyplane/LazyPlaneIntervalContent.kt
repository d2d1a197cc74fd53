/*
 * Collects items declared through the lazy-plane DSL into an interval list. The content lambda
 * runs once on construction, and each item or items call appends one interval, sized by its item
 * count, that holds per-index lambdas.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.MutableIntervalList
import androidx.compose.runtime.Composable

internal class LazyPlaneIntervalContent(
    content: LazyPlaneScope.() -> Unit,
) : LazyLayoutIntervalContent<LazyPlaneItemContent>(), LazyPlaneScope {

    private val _intervals =
        MutableIntervalList<LazyPlaneItemContent>()
    override val intervals: IntervalList<LazyPlaneItemContent> = _intervals

    /**
     * Must run after _intervals is initialized above, because the DSL calls append to it; moving
     * that field below this block would leave it null here.
     */
    init {
        this.content()
    }

    override fun item(
        layoutInfo: LazyPlaneLayoutInfo,
        key: Any?,
        contentType: Any?,
        itemContent: @Composable () -> Unit
    ) {
        // Wraps fixed values in index-ignoring lambdas so a one-item interval fits the per-index
        // shape; a null key stays null instead of becoming a lambda.
        _intervals.addInterval(
            size = 1,
            value = LazyPlaneItemContent(
                layoutInfo = { layoutInfo },
                key = if (key != null) { { key } } else null,
                type = { contentType },
                item = { itemContent() }
            )
        )
    }

    override fun items(
        count: Int,
        layoutInfo: (index: Int) -> LazyPlaneLayoutInfo,
        key: ((index: Int) -> Any)?,
        contentType: (index: Int) -> Any?,
        itemContent: @Composable (index: Int) -> Unit
    ) {
        _intervals.addInterval(
            size = count,
            value = LazyPlaneItemContent(
                layoutInfo = layoutInfo,
                key = key,
                type = contentType,
                item = itemContent,
            )
        )
    }
}
