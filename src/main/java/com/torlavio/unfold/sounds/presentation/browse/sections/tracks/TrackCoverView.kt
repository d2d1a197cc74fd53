/*
 * Clips its children to an outline whose corner radius depends on the shape. setShape changes the
 * shape and asks for the outline again, so the clip follows the new shape.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections.tracks

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import kotlin.math.min

/**
 * Holds a track's cover art and clips it to its shape: [SHAPE_ROUNDED] (rounded corners) or
 * [SHAPE_CIRCLE], which a selected track's cover takes.
 */
internal class TrackCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var shape = SHAPE_ROUNDED

    init {
        // Without this, the outline would only shape the shadow, and the cover image inside would
        // not be clipped.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = if (shape == SHAPE_CIRCLE) {
                    // The radius is half the shorter side. A 96×80 px cover gets a 40 px radius,
                    // which makes a true circle only when the view is square.
                    min(view.width, view.height) / 2f
                } else {
                    CORNER_RADIUS_DP * view.resources.displayMetrics.density
                }
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }

    fun setShape(shape: Int) {
        if (this.shape == shape) return
        this.shape = shape
        invalidateOutline()
    }

    companion object {
        const val SHAPE_ROUNDED = 0
        const val SHAPE_CIRCLE = 1
        private const val CORNER_RADIUS_DP = 4f
    }
}
