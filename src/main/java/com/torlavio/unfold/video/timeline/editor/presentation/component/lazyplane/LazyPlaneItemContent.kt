/*
 * Holds the per-index lambdas for one interval: layout info, an optional key, the content type,
 * and the composable that draws the item.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composable

internal class LazyPlaneItemContent(
    val layoutInfo: (index: Int) -> LazyPlaneLayoutInfo,
    override val key: ((index: Int) -> Any)?,
    override val type: (index: Int) -> Any?,
    val item: @Composable (index: Int) -> Unit,
): LazyLayoutIntervalContent.Interval
