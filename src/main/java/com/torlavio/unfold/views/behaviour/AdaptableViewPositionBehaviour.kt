package com.torlavio.unfold.views.behaviour

import android.graphics.Point
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Keeps a control button of a page element (the text box's remove and duplicate buttons) at a
 * corner of its anchor, the [horizontalSide] and [verticalSide] given as [ConstraintSet] sides
 * (START/END, TOP/BOTTOM). When that corner of the turned element leaves the barrier view (the
 * page), the button moves to the opposite side, so that it stays where it can be tapped.
 */
class AdaptableViewPositionBehaviour(
    private val layout: ConstraintLayout,
    @IdRes private val viewId: Int,
    @IdRes private val anchorId: Int,
    private val horizontalSide: Int,
    private val verticalSide: Int,
) {

    private var barrierView: View? = null
    private var appliedSides: Pair<Int, Int>? = null

    fun setBarrierView(view: View) {
        barrierView = view
    }

    /**
     * [points] are the element's turned corners in the page (top-left, top-right, bottom-right,
     * bottom-left), [x] and [y] its margins in the page.
     */
    @Suppress("UNUSED_PARAMETER")
    fun changeViewPosition(x: Float, y: Float, points: List<Point>) {
        val barrier = barrierView ?: return
        if (points.size < 4) return
        val horizontal = horizontalSide.takeIf { barrier.contains(points[corner(it, verticalSide)]) }
            ?: opposite(horizontalSide)
        val vertical = verticalSide.takeIf { barrier.contains(points[corner(horizontal, it)]) }
            ?: opposite(verticalSide)
        if (appliedSides == horizontal to vertical) return
        appliedSides = horizontal to vertical
        ConstraintSet().apply {
            clone(layout)
            listOf(ConstraintSet.START, ConstraintSet.END, ConstraintSet.TOP, ConstraintSet.BOTTOM)
                .forEach { side -> clear(viewId, side) }
            connect(viewId, horizontal, anchorId, horizontal)
            connect(viewId, vertical, anchorId, vertical)
            applyTo(layout)
        }
    }

    private fun View.contains(point: Point): Boolean =
        point.x in 0..width && point.y in 0..height

    private fun corner(horizontal: Int, vertical: Int): Int {
        val isEnd = horizontal == ConstraintSet.END || horizontal == ConstraintSet.RIGHT
        val isBottom = vertical == ConstraintSet.BOTTOM
        return when {
            !isEnd && !isBottom -> 0
            isEnd && !isBottom -> 1
            isEnd -> 2
            else -> 3
        }
    }

    private fun opposite(side: Int): Int = when (side) {
        ConstraintSet.START -> ConstraintSet.END
        ConstraintSet.END -> ConstraintSet.START
        ConstraintSet.LEFT -> ConstraintSet.RIGHT
        ConstraintSet.RIGHT -> ConstraintSet.LEFT
        ConstraintSet.TOP -> ConstraintSet.BOTTOM
        else -> ConstraintSet.TOP
    }
}
