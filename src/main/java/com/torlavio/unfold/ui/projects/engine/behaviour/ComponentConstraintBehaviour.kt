package com.torlavio.unfold.ui.projects.engine.behaviour

import android.graphics.RectF
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.doOnLayout
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.views.UnfoldPageContainer

/**
 * Places an element's component on its page from the element's constraints, which are relative to
 * the page's size.
 */
object ComponentConstraintBehaviour {

    /** The element's margins from the page's left, top, right and bottom edges, in pixels. */
    fun createElementRect(element: Element, targetSize: SizeF): RectF =
        element.elementMarginsInPixels(targetSize)

    /** The element's size in pixels; a side that the constraints don't set is 0. */
    fun createElementSize(element: Element, targetSize: SizeF): SizeF =
        element.elementSizeInPixels(targetSize)

    /**
     * Lays [view] out on [container] by the element's margins and size, once the container has
     * its size. A side without a size stretches between its two margins.
     */
    fun applyConstraint(view: View, element: Element, container: UnfoldPageContainer) {
        view.alpha = element.alpha
        view.rotation = element.rotation
        container.doOnLayout {
            val pageSize = SizeF(container.width.toFloat(), container.height.toFloat())
            val margins = createElementRect(element, pageSize)
            val size = createElementSize(element, pageSize)
            val width = if (size.width > 0f) size.width.toInt() else ViewGroup.LayoutParams.MATCH_PARENT
            val height = if (size.height > 0f) size.height.toInt() else ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                leftMargin = margins.left.toInt()
                topMargin = margins.top.toInt()
                if (width == ViewGroup.LayoutParams.MATCH_PARENT) rightMargin = margins.right.toInt()
                if (height == ViewGroup.LayoutParams.MATCH_PARENT) bottomMargin = margins.bottom.toInt()
            }
        }
    }
}
