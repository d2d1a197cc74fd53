/*
 * Builds a new Element of elementSize, centered on the container's visible area and expressed as
 * percentage insets from each container edge. The visible-area center is taken as a container
 * fraction and divided by the scale factors. The element's half-size fractions are then subtracted
 * from and added to that center to get the four insets.
 */
package com.torlavio.unfold.domain.project

import android.graphics.RectF
import android.util.SizeF
import com.torlavio.unfold.models.Constraints
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.type.ElementType

object CreateNewCenteredTemplateElementUseCase {

    operator fun invoke(
        elementSize: SizeF,
        containerSize: SizeF,
        containerVisibleArea: RectF = RectF(0F, 0F, containerSize.width, containerSize.height),
        scaleX: Float = 1F,
        scaleY: Float = 1F,
        type: ElementType? = null
    ): Element {
        val element = Element()

        // Center of the visible area relative to the container, corrected by scale
        val newCenterX = containerVisibleArea.relativeHorizontalCenter(containerSize) / scaleX
        val newCenterY = containerVisibleArea.relativeVerticalCenter(containerSize) / scaleY

        // The helpers return left plus right (or top plus bottom) fractions, which is twice the
        // midpoint, so halving gives the center as a 0..1 fraction.
        val centerX = (newCenterX / 2F)
        val centerY = (newCenterY / 2F)
        val widthRatio = (elementSize.width / containerSize.width) / 2F
        val heightRatio = (elementSize.height / containerSize.height) / 2F

        element.constraints = Constraints().apply {
            // Example: a 100x200 container with a full visible area gives centerX 0.5, and a
            // 20-wide element gives widthRatio 0.1, so left is 40 and right is 40.
            left = ((centerX - widthRatio) * 100)
            right = ((1F - (centerX + widthRatio)) * 100)
            top = ((centerY - heightRatio) * 100)
            bottom = ((1F - (centerY + heightRatio)) * 100)
        }
        element.type = type
        return element
    }

    private fun RectF.relativeHorizontalCenter(containerSize: SizeF): Float {
        return (left / containerSize.width) + (right / containerSize.width)
    }

    private fun RectF.relativeVerticalCenter(containerSize: SizeF): Float {
        return (top / containerSize.height) + (bottom / containerSize.height)
    }

}
