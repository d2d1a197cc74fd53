package com.torlavio.unfold.views

import android.graphics.Matrix

/**
 * The slot that a media layer is moved in: it snaps the media's centre to its own centre lines
 * and draws the line that the media snapped to.
 */
interface GuideOverlay {
    /**
     * The move to apply to [matrix] (x then y) for a finger that went from ([lastX], [lastY]) to
     * ([x], [y]) over a layer of [viewWidth] by [viewHeight] that shows a media of [mediaWidth] by
     * [mediaHeight] through [matrix]: the finger's move, or the move that puts the media's centre on
     * the layer's centre line near it.
     */
    fun snapDeltasToGuides(
        matrix: Matrix,
        lastX: Float,
        lastY: Float,
        x: Float,
        y: Float,
        viewWidth: Int,
        viewHeight: Int,
        mediaWidth: Int,
        mediaHeight: Int
    ): FloatArray

    /** Shows or hides the horizontal centre line. */
    fun showHorizontalGuide(show: Boolean)

    /** Shows or hides the vertical centre line. */
    fun showVerticalGuide(show: Boolean)
}
