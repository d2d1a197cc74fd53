/*
 * Holds four separate Dp offsets, one per edge, each defaulting to zero.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class OffsetValues(
    val start: Dp = 0.dp,
    val top: Dp = 0.dp,
    val end: Dp = 0.dp,
    val bottom: Dp = 0.dp
)
