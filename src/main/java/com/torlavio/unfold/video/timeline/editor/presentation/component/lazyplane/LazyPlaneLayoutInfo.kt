package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.geometry.Rect

/**
 * Where an item of the lazy plane sits in the plane's content, in pixels.
 */
data class LazyPlaneLayoutInfo(val bounds: Rect) {

    constructor(x: Float, y: Float, width: Float, height: Float) :
        this(Rect(left = x, top = y, right = x + width, bottom = y + height))
}
