package com.torlavio.unfold.util

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener

/** [value] density-independent pixels in pixels, on the device's screen, unrounded. */
fun dpF(value: Float): Float = value * Resources.getSystem().displayMetrics.density

/** Whether the view is set visible (its own visibility; the parents' is not looked at). */
val View.isVisible: Boolean get() = visibility == View.VISIBLE

/** The layout that holds [view]. */
fun getParentLayout(view: View): ViewGroup = view.parent as ViewGroup

/**
 * The axis-aligned bounds of a [width] x [height] rectangle at ([x], [y]) once it is turned by
 * [rotation] degrees about its centre.
 */
fun getRectIncludingRotation(x: Int, y: Int, width: Int, height: Int, rotation: Float): Rect {
    val bounds = RectF(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
    Matrix().apply { setRotate(rotation, bounds.centerX(), bounds.centerY()) }.mapRect(bounds)
    return Rect().also { bounds.round(it) }
}

/** A click listener that drops the clicks that follow a handled one too closely. */
fun View.setThrottlingClickListener(listener: (View) -> Unit) = setBlockIntervalClickListener(listener = listener)

/** The view's scale on both axes at once; reads the horizontal one. */
var View.scale: Float
    get() = scaleX
    set(value) {
        scaleX = value
        scaleY = value
    }

/** The size in whole pixels, each side cut to its integer part. */
fun android.util.SizeF.toSize(): android.util.Size = android.util.Size(width.toInt(), height.toInt())
