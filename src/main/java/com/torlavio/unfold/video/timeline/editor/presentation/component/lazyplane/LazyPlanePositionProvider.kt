package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset

/**
 * Provider responsible for calculating the positions of items in a [LazyPlane].
 */
interface LazyPlanePositionProvider {
    /**
     * Calculate the position for the item [index].
     */
    fun calculateItemOffset(
        index: Int,
        alignment: Alignment = Alignment.Center,
        paddingStart: Float = 0f,
        paddingTop: Float = 0f,
        paddingEnd: Float = 0f,
        paddingBottom: Float = 0f,
        currentX: Float = 0f,
        currentY: Float = 0f
    ): Offset
}
