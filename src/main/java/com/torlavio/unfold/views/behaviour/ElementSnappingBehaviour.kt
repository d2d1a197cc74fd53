package com.torlavio.unfold.views.behaviour

import android.graphics.Point
import android.view.View
import com.torlavio.unfold.views.UnfoldPageContainer
import kotlin.math.abs

/**
 * Snaps a page element that is being moved to its page's centre lines and edges: when the
 * element's centre comes within [snapOffset] of the page's centre (or its content, inset by the
 * element's padding, within [snapOffset] of an edge), its margins are set so that it lies exactly
 * there, and the page shows the guide it snapped to until it moves away.
 */
object ElementSnappingBehaviour {

    @JvmStatic
    fun noOpLeftSnap(margin: Int) = Unit

    @JvmStatic
    fun noOpTopSnap(margin: Int) = Unit

    @JvmStatic
    fun noOpRightSnap(margin: Int) = Unit

    @JvmStatic
    fun noOpBottomSnap(margin: Int) = Unit

    /**
     * [location] is the element's new top-left in the page; the update functions receive the
     * snapped margins (left and right together, top and bottom together).
     */
    fun snapOnGestureLocationUpdated(
        location: Point,
        view: View,
        page: UnfoldPageContainer,
        snapOffset: Int,
        contentPadding: Int = 0,
        updateLeft: (Int) -> Unit = ::noOpLeftSnap,
        updateTop: (Int) -> Unit = ::noOpTopSnap,
        updateRight: (Int) -> Unit = ::noOpRightSnap,
        updateBottom: (Int) -> Unit = ::noOpBottomSnap,
    ) {
        val left = snap(location.x, view.width, page.width, snapOffset, contentPadding)
        if (left != null) {
            updateLeft(left)
            updateRight(page.width - left - view.width)
        }
        page.showVerticalGuide(left?.let { guide(it, view.width, page.width, contentPadding) })

        val top = snap(location.y, view.height, page.height, snapOffset, contentPadding)
        if (top != null) {
            updateTop(top)
            updateBottom(page.height - top - view.height)
        }
        page.showHorizontalGuide(top?.let { guide(it, view.height, page.height, contentPadding) })
    }

    /** The snapped start of an element of [size] at [start] along a page side of [length], or null. */
    private fun snap(start: Int, size: Int, length: Int, snapOffset: Int, padding: Int): Int? {
        val centred = (length - size) / 2
        return when {
            abs(start - centred) <= snapOffset -> centred
            abs(start + padding) <= snapOffset -> -padding
            abs(start + size - padding - length) <= snapOffset -> length - size + padding
            else -> null
        }
    }

    /** Where the guide of a snapped start lies: the page's centre line or the edge it touches. */
    private fun guide(start: Int, size: Int, length: Int, padding: Int): Int = when (start) {
        -padding -> 0
        length - size + padding -> length
        else -> length / 2
    }
}
