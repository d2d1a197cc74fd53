/*
 * Works out an element's frame in a RelativeLayout from a map of ConstraintType to Constraint. A
 * value given directly is a percentage of the layout width or height plus a dp constant turned
 * into pixels; ratio (default 1) scales only that constant. Values that are not given come from
 * the others, and the functions call one another to get them: left from center or width, width
 * from the two edges or from height times an aspect ratio. A missing input gives null. Right and
 * bottom are insets from the layout's right and bottom edges.
 */
@file:JvmName("ElementKt")

package com.torlavio.unfold.models

import android.widget.RelativeLayout
import android.util.TypedValue

/**
 * Left edge in pixels; a direct left constraint wins, then centering, then width.
 */
fun Map<ConstraintType, Constraint>.getLeft(layout: RelativeLayout, ratio: Float? = null): Float? {
    var left = this[ConstraintType.left]
    var right = this[ConstraintType.right]
    var centerX = this[ConstraintType.centerX]
    var width = this[ConstraintType.width]
    var aspectRatio = this[ConstraintType.widthAspectRatio]

    return when {
        // With a 1000 px layout, 10 percent, an 8 dp constant, density 2 and ratio 1: 100 + 16 =
        // 116.
        left != null -> layout.width * left.percentage / 100f + applyDimension(left.constant, layout) * (ratio ?: 1f)
        centerX != null -> {
            // A width of 500 in a 1000 px layout gives 500 - 250 = 250; a null width makes the
            // when, and so the function, return null.
            getWidth(layout, (ratio ?: 1f))?.run {
                return (layout.width / 2f) - (this / 2f)
            }
        }

        width != null || aspectRatio != null -> {
            // Left is the layout width minus the right inset minus the width; with no right, the
            // element sits flush against the right edge.
            if (right != null) {
                layout.width - (getRight(layout, (ratio ?: 1f))
                        ?: 0f) - (getWidth(layout, (ratio ?: 1f)) ?: 0f)
            } else layout.width - (getWidth(layout, (ratio
                    ?: 1f)) ?: 0f)
        }

        else -> null
    }
}

/**
 * Right inset in pixels; when centered it equals the left inset, so that value is reused.
 */
fun Map<ConstraintType, Constraint>.getRight(layout: RelativeLayout, ratio: Float? = null): Float? {
    var right = this[ConstraintType.right]
    var left = this[ConstraintType.left]
    var centerX = this[ConstraintType.centerX]
    var width = this[ConstraintType.width]
    var aspectRatio = this[ConstraintType.widthAspectRatio]

    return when {
        right != null -> layout.width * right.percentage / 100f + applyDimension(right.constant, layout) * (ratio ?: 1f)
        centerX != null -> getLeft(layout, ratio)
        width != null || aspectRatio != null -> {
            if (left != null) {
                layout.width - (getLeft(layout, (ratio
                        ?: 1f)) ?: 0f) - (getWidth(layout, (ratio ?: 1f)) ?: 0f)
            } else layout.width - (getWidth(layout, (ratio ?: 1f)) ?: 0f)
        }

        else -> null
    }
}

/**
 * Top edge in pixels, resolved like getLeft on the vertical axis; centering with no resolvable
 * height returns null.
 */
fun Map<ConstraintType, Constraint>.getTop(layout: RelativeLayout, ratio: Float? = null): Float? {
    var top = this[ConstraintType.top]
    var bottom = this[ConstraintType.bottom]
    var centerY = this[ConstraintType.centerY]
    var height = this[ConstraintType.height]
    var aspectRatio = this[ConstraintType.heightAspectRatio]

    return when {
        top != null -> layout.height * top.percentage / 100f + applyDimension(top.constant, layout) * (ratio ?: 1f)
        centerY != null -> (layout.height.toFloat() / 2f) - ((getHeight(layout, (ratio ?: 1f))
                ?: return null) / 2f)

        height != null || aspectRatio != null -> {
            if (bottom != null) {
                layout.height - (getHeight(layout, (ratio
                        ?: 1f)) ?: 0f) - (getBottom(layout, (ratio ?: 1f)) ?: 0f)
            } else layout.height - (getHeight(layout, (ratio ?: 1f)) ?: 0f)
        }

        else -> null
    }
}

fun Map<ConstraintType, Constraint>.getBottom(layout: RelativeLayout,
                                              ratio: Float? = null): Float? {
    var bottom = this[ConstraintType.bottom]
    var top = this[ConstraintType.top]
    var centerY = this[ConstraintType.centerY]
    var height = this[ConstraintType.height]
    var aspectRatio = this[ConstraintType.heightAspectRatio]

    return when {
        bottom != null -> layout.height * bottom.percentage / 100f + applyDimension(bottom.constant, layout) * (ratio
                ?: 1f)

        centerY != null -> getTop(layout, ratio)
        height != null || aspectRatio != null -> {
            if (top != null) {
                layout.height - (getHeight(layout, (ratio
                        ?: 1f)) ?: 0f) - (getTop(layout, (ratio ?: 1f)) ?: 0f)
            } else layout.height - (getHeight(layout, (ratio ?: 1f)) ?: 0f)
        }

        else -> null
    }
}

/**
 * Width comes from a width constraint, else from aspectRatio.ratio times the height, else from
 * whichever edges are set; for example, a left of 100 and a right inset of 200 in a 1000 px layout
 * give 700.
 */
fun Map<ConstraintType, Constraint>.getWidth(layout: RelativeLayout,
                                             ratio: Float): Float? {

    val width = this[ConstraintType.width]
    val aspectRatio = this[ConstraintType.widthAspectRatio]
    val left = this[ConstraintType.left]
    val right = this[ConstraintType.right]

    return when {
        width != null -> layout.width * width.percentage / 100f + applyDimension(width.constant, layout) * ratio
        aspectRatio != null -> (aspectRatio.ratio * (getHeight(layout, ratio) ?: return null))
        else -> when {
            left != null -> if (right != null) {
                layout.width - ((getLeft(layout, ratio)
                        ?: return null) + (getRight(layout, ratio) ?: return null))
            } else layout.width - (getLeft(layout, ratio) ?: return null)

            right != null -> layout.width - (getRight(layout, ratio) ?: return null)
            else -> null
        }
    }
}

/**
 * Height mirrors getWidth on the vertical axis; a width of 400 with ratio 0.5 gives 200.
 */
fun Map<ConstraintType, Constraint>.getHeight(layout: RelativeLayout,
                                              ratio: Float): Float? {

    val height = this[ConstraintType.height]
    val aspectRatio = this[ConstraintType.heightAspectRatio]
    val top = this[ConstraintType.top]
    val bottom = this[ConstraintType.bottom]

    return when {
        height != null -> layout.height * height.percentage / 100f + applyDimension(height.constant, layout) * ratio
        aspectRatio != null -> (aspectRatio.ratio * (getWidth(layout, ratio) ?: return null))
        else -> when {
            top != null -> if (bottom != null) {
                layout.height - ((getTop(layout, ratio)
                        ?: return null) + (getBottom(layout, ratio) ?: return null))
            } else layout.height - (getTop(layout, ratio) ?: return null)

            bottom != null -> layout.height - (getBottom(layout, ratio) ?: return null)
            else -> null
        }
    }
}

/**
 * Inset is the side times the percentage plus the constant, which is added without dp conversion
 * or ratio: side 200, 10 percent, constant 4 gives 24; a null side leaves only the constant.
 */
fun Map<ConstraintType, Constraint>.getEdgeInset(side: Float?): Float? {
    return ((side ?: 0f) * (this[ConstraintType.edgeInset]?.percentage ?: 0f) / 100f) +
            (this[ConstraintType.edgeInset]?.constant ?: 0f)
}

/**
 * Converts a dp value to pixels using the layout's display metrics.
 */
private fun applyDimension(constant: Float, layout: RelativeLayout): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, constant,
            layout.context.resources?.displayMetrics)
}
