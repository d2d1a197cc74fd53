/*
 * Gives a view that is placed by margins inside an UnfoldPageContainer its default drag handling.
 * updatePosition turns a gesture delta into new left, top, right and bottom margins, lets
 * ElementSnappingBehaviour adjust them, then requests layout. setRotatedValues refreshes the
 * shared rotatedPoints list and the rotated bounding-box fields. pushBackIfOutOfBounds reads those
 * fields after calling it, to pull a view that has left the container back in. Every margin write
 * goes through the maybeSet helpers, so no side listed in bannedMargins is ever changed.
 */
package com.torlavio.unfold.views

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.util.getRotatedPointCoords
import com.torlavio.unfold.views.behaviour.ElementSnappingBehaviour

interface Movable {

    /**
     * Its layoutParams must be ViewGroup.MarginLayoutParams, because each default method casts to
     * that type and the cast throws otherwise.
     */
    val selfView: View

    val pageContainer: UnfoldPageContainer?

    val editActivity: EditActivity?

    var isMovementEnabled: Boolean

    /**
     * Scratch list reused by setRotatedValues, which clears it and then fills it with the four
     * corners clockwise from top-left.
     */
    val rotatedPoints: ArrayList<Point>

    /**
     * Bounding box of rotatedPoints in margin coordinates, valid only right after setRotatedValues
     * has run.
     */
    var rotatedTop: Int
    var rotatedBottom: Int
    var rotatedLeft: Int
    var rotatedRight: Int

    /**
     * Runs at most one branch, checked in the order above, below, right, left, and only when the
     * rotated box lies wholly beyond that side; a box that merely overlaps an edge is left alone.
     */
    fun pushBackIfOutOfBounds() {
        val pageContainer = pageContainer ?: return

        val parentContainerHeight = pageContainer.height
        val parentContainerWidth = pageContainer.width

        setRotatedValues()

        val containerRotatedWidth = rotatedRight - rotatedLeft
        val containerRotatedHeight = rotatedBottom - rotatedTop

        val layoutParams = (selfView.layoutParams as ViewGroup.MarginLayoutParams)

        // rotatedTop plus the rotated height equals rotatedBottom, so this fires when the whole
        // box is above the top edge. The view goes to topMargin 0 and is then shifted by the
        // rotated overhang, so a rotatedTop of -20 makes topMargin 20.
        if(rotatedTop + containerRotatedHeight <= 0) {
            layoutParams.maybeSetTopMargin(0)
            layoutParams.maybeSetBottomMargin(parentContainerHeight - containerRotatedHeight)

            // Recomputed because the margins just changed, and the overhang must be measured at
            // the new position.
            setRotatedValues()

            val topMarginPositionOverlap = layoutParams.topMargin - rotatedTop

            layoutParams.maybeSetTopMargin(layoutParams.topMargin - rotatedTop)
            layoutParams.maybeSetBottomMargin(layoutParams.bottomMargin + topMarginPositionOverlap)

            selfView.requestLayout()
        } else if(rotatedTop >= parentContainerHeight) {
            // Parks the unrotated view flush with the bottom, then moves it by how far the rotated
            // box still sticks out. With a parent of 1000 and a height of 100, topMargin is 900; a
            // rotatedBottom of 1020 gives an overlap of -20 and a topMargin of 880.
            layoutParams.maybeSetTopMargin(parentContainerHeight - selfView.height)
            layoutParams.maybeSetBottomMargin(0)

            setRotatedValues()

            val bottomMarginPositionOverlap = parentContainerHeight - rotatedBottom

            layoutParams.maybeSetTopMargin(layoutParams.topMargin + bottomMarginPositionOverlap)
            layoutParams.maybeSetBottomMargin(layoutParams.bottomMargin - bottomMarginPositionOverlap)

            selfView.requestLayout()
        } else if(rotatedLeft >= parentContainerWidth) {
            // Same steps as the bottom case, applied horizontally against the right edge.
            layoutParams.maybeSetLeftMargin(parentContainerWidth - selfView.width)
            layoutParams.maybeSetRightMargin(0)

            setRotatedValues()

            val rightMarginPositionOverlap = parentContainerWidth - rotatedRight
            layoutParams.maybeSetLeftMargin(layoutParams.leftMargin + rightMarginPositionOverlap)
            layoutParams.maybeSetRightMargin(layoutParams.rightMargin - rightMarginPositionOverlap)

            selfView.requestLayout()
        } else if(rotatedLeft + containerRotatedWidth <= 0) {
            // Mirrors the top case for a box lying wholly left of the container.
            layoutParams.maybeSetLeftMargin(0)
            layoutParams.maybeSetRightMargin(parentContainerWidth - containerRotatedWidth)

            setRotatedValues()

            val leftMarginPositionOverlap = layoutParams.leftMargin - rotatedLeft

            layoutParams.maybeSetLeftMargin(layoutParams.leftMargin - rotatedLeft)
            layoutParams.maybeSetRightMargin(layoutParams.rightMargin + leftMarginPositionOverlap)

            selfView.requestLayout()
        }
    }

    /**
     * Does nothing unless the container, the activity and its current page all exist; the resizers
     * are looked up under the container's parent.
     */
    fun hideOtherFrames() {
        val pageContainer = pageContainer ?: return
        val editActivity = editActivity ?: return
        val currentUnfoldPage = editActivity.currentPage ?: return

        currentUnfoldPage.hideAllResizers(pageContainer.parent as ViewGroup)
    }

    fun setRotatedValues() {
        val layoutParams = (selfView.layoutParams as ViewGroup.MarginLayoutParams)

        val containerTop = layoutParams.topMargin
        val containerLeft = layoutParams.leftMargin

        // The view's rotation value is passed to getRotatedPointCoords unchanged, together with
        // the view's center in margin coordinates.
        val rotationInRadians = selfView.rotation.toDouble()

        val currentCenterPoint = Point(
            selfView.width / 2 + layoutParams.leftMargin,
            selfView.height / 2 + layoutParams.topMargin
        )

        rotatedPoints.clear()
        rotatedPoints.add(
            Point(containerLeft, containerTop).getRotatedPointCoords(
                rotationInRadians,
                currentCenterPoint
            )
        )
        rotatedPoints.add(Point(containerLeft + selfView.width, containerTop)
            .getRotatedPointCoords(rotationInRadians, currentCenterPoint))
        rotatedPoints.add(Point(containerLeft + selfView.width, containerTop + selfView.height)
            .getRotatedPointCoords(rotationInRadians, currentCenterPoint))
        rotatedPoints.add(Point(containerLeft, containerTop + selfView.height)
            .getRotatedPointCoords(rotationInRadians, currentCenterPoint))

        // The fallbacks to 0 cannot apply here, because four points were just added.
        rotatedLeft = rotatedPoints.minOfOrNull { it.x } ?: 0
        rotatedTop = rotatedPoints.minOfOrNull { it.y } ?: 0
        rotatedRight = rotatedPoints.maxOfOrNull { it.x } ?: 0
        rotatedBottom = rotatedPoints.maxOfOrNull { it.y } ?: 0
    }

    fun updatePosition(
        e1: MotionEvent,
        e2: MotionEvent
    ) {
        val pageContainer = pageContainer ?: return

        // Delta from the first event to the current one, in the view's own touch coordinates.
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y

        val point = floatArrayOf(dx, dy
        )

        // Map the gesture delta through the view's own transformation
        selfView.matrix.mapVectors(point)

        // selfView.x includes translation, so the new position is the view's drawn position plus
        // the mapped delta, truncated to Int below.
        val oldX = selfView.x + point[0]
        val oldY = selfView.y + point[1]

        val layoutParams = (selfView.layoutParams as ViewGroup.MarginLayoutParams)

        val newLeft = oldX.toInt()
        layoutParams.maybeSetLeftMargin(newLeft)
        // The right margin is set so that left plus width plus right equals the container width,
        // and the bottom margin is set the same way.
        layoutParams.maybeSetRightMargin(pageContainer.width - newLeft - selfView.width)

        val newTop = oldY.toInt()
        layoutParams.maybeSetTopMargin(newTop)
        layoutParams.maybeSetBottomMargin(pageContainer.height - newTop - selfView.height)

        // Snapping may overwrite any margin through these callbacks, which still respect
        // bannedMargins, before layout is requested.
        ElementSnappingBehaviour.snapOnGestureLocationUpdated(
            Point(newLeft, newTop),
            selfView,
            pageContainer, snapOffset,
            contentPadding,
            { margin -> layoutParams.maybeSetLeftMargin(margin) },
            { margin -> layoutParams.maybeSetTopMargin(margin) },
            { margin -> layoutParams.maybeSetRightMargin(margin) },
            { margin -> layoutParams.maybeSetBottomMargin(margin) },
        )

        selfView.requestLayout()
    }

    val snapOffset: Int
    val contentPadding: Int

    /**
     * Holds MARGIN_* keys; a margin whose key is present is never written by the maybeSet helpers.
     */
    val bannedMargins: Set<Int>

    private fun ViewGroup.MarginLayoutParams.maybeSetBottomMargin(value: Int) {
        if (!bannedMargins.contains(MARGIN_BOTTOM)) bottomMargin = value
    }

    private fun ViewGroup.MarginLayoutParams.maybeSetLeftMargin(value: Int) {
        if (!bannedMargins.contains(MARGIN_LEFT)) leftMargin = value
    }

    private fun ViewGroup.MarginLayoutParams.maybeSetRightMargin(value: Int) {
        if (!bannedMargins.contains(MARGIN_RIGHT)) rightMargin = value
    }

    private fun ViewGroup.MarginLayoutParams.maybeSetTopMargin(value: Int) {
        if (!bannedMargins.contains(MARGIN_TOP)) topMargin = value
    }

    /**
     * && binds tighter than ||, so this returns true when there is no current movable (including
     * when editActivity is null) or when the current movable is another object; it returns false
     * only while this is the current movable.
     */
    fun areGesturesDisabled(): Boolean {
        return this.editActivity?.currentMovable == null
                || this.editActivity?.currentMovable != null
                && this.editActivity?.currentMovable != this
    }

    companion object {
        const val GUIDED_ANGLE = 45
        const val LONG_PRESS_THRESHOLD = 50

        /**
         * Keys checked against bannedMargins.
         */
        const val MARGIN_LEFT = 0
        const val MARGIN_TOP = 1
        const val MARGIN_RIGHT = 2
        const val MARGIN_BOTTOM = 3
    }
}
