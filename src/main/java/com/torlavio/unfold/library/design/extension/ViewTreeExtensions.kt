package com.torlavio.unfold.library.design.extension

import android.graphics.Matrix
import android.view.View
import android.view.ViewGroup

/**
 * Whether a screen point (a touch's raw x and y) falls inside this view, turned by [rotation]
 * degrees about its top-left corner as it sits on screen.
 */
fun View.isRawInViewBounds(rawX: Float, rawY: Float, rotation: Float): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    val left = location[0].toFloat()
    val top = location[1].toFloat()
    val point = floatArrayOf(rawX, rawY)
    // Turning the point back by the view's rotation puts it in the view's own, unrotated frame.
    Matrix().apply { setRotate(-rotation, left, top) }.mapPoints(point)
    return point[0] in left..(left + width) && point[1] in top..(top + height)
}

/** Every descendant of this group, depth first, that [transform] maps to a value. */
fun <T : Any> ViewGroup.traverseCollectNotNull(transform: (View) -> T?): List<T> {
    val result = mutableListOf<T>()
    fun visit(group: ViewGroup) {
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            transform(child)?.let(result::add)
            if (child is ViewGroup) visit(child)
        }
    }
    visit(this)
    return result
}
