/*
 * Declares the builder through which content registers plane items, either one at a time or as a
 * counted run described per index, each with layout info, an optional key and content type, and a
 * composable body.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.runtime.Composable

interface LazyPlaneScope {

    fun item(
        layoutInfo: LazyPlaneLayoutInfo,
        key: Any? = null,
        contentType: Any? = null,
        itemContent: @Composable () -> Unit
    )

    fun items(
        count: Int,
        layoutInfo: (index: Int) -> LazyPlaneLayoutInfo,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable (index: Int) -> Unit
    )
}
