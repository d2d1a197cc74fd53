/*
 * Turns a Constraints into concrete positions and sizes for a layout of the given width and
 * height. Each getter uses its own field when set and otherwise derives the value from the other
 * getters, so they call one another. Vertical values scale by layoutHeight, horizontal ones by
 * layoutWidth, and aspect ratios link the two axes. A null result means the set fields do not fix
 * that value.
 */
@file:JvmName("ConstraintsKt")

package com.torlavio.unfold.models

// Constraint values are percentages of the layout size.
fun Constraints.getTop(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float? = null,
): Float? = top?.run {
    // top 10 on a layoutHeight of 800 gives 80.
    this * layoutHeight / 100f
} ?: if (centerY != null) {
    // Centered: top is half the free space; height 20 on 800 gives 400 − 80 = 320, and an
    // unresolved height counts as 1.
    layoutHeight / 2f - (getHeight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 1f) / 2f
} else if ((this.height != null || heightAspectRatio != null) && bottom != null) {
    // Height and bottom fixed: top is what remains above them; height 25 and bottom 10 on 800 give
    // 800 − 200 − 80 = 520.
    layoutHeight - (getHeight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f) - (getBottom(layoutWidth, layoutHeight, ratio ?: 1f)
        ?: 0f)
} else if (this.height != null || heightAspectRatio != null) {
    // Height alone pins the box to the bottom edge.
    layoutHeight - (getHeight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f)
} else {
    null
}

fun Constraints.getBottom(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float? = null,
): Float? = bottom?.run {
    this * layoutHeight / 100f
} ?: if (centerY != null) {
    // A centered box has equal top and bottom gaps, so the top value is reused.
    getTop(layoutWidth, layoutHeight, ratio)
} else if ((this.height != null || heightAspectRatio != null) && top != null) {
    layoutHeight - (getHeight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f) - (getTop(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f)
} else if (this.height != null || heightAspectRatio != null) {
    layoutHeight - (getHeight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f)
} else {
    null
}

fun Constraints.getLeft(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float? = null,
): Float? = left?.run {
    this * layoutWidth / 100f
} ?: if (centerX != null) {
    // Unlike getTop, an unresolved width gives null here instead of a default.
    getWidth(layoutWidth, layoutHeight, ratio ?: 1f)?.let { layoutWidth / 2f - it / 2f }
} else if ((this.width != null || widthAspectRatio != null) && right != null) {
    layoutWidth - (getRight(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f) - (getWidth(layoutWidth, layoutHeight, ratio ?: 1f)
        ?: 0f)
} else if (this.width != null || widthAspectRatio != null) {
    layoutWidth - (getWidth(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f)
} else {
    null
}

fun Constraints.getRight(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float? = null,
): Float? = right?.run {
    this * layoutWidth / 100f
} ?: if (centerX != null) {
    getLeft(layoutWidth, layoutHeight, ratio)
} else if ((this.width != null || widthAspectRatio != null) && left != null) {
    layoutWidth - (getLeft(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f) - (getWidth(layoutWidth, layoutHeight, ratio ?: 1f)
        ?: 0f)
} else if (this.width != null || widthAspectRatio != null) {
    layoutWidth - (getWidth(layoutWidth, layoutHeight, ratio ?: 1f) ?: 0f)
} else {
    null
}

fun Constraints.getWidth(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float,
): Float? = this.width?.run {
    this * layoutWidth / 100f
} ?: if (widthAspectRatio != null) {
    // widthAspectRatio 0.5 with a resolved height of 400 gives width 200.
    getHeight(layoutWidth, layoutHeight, ratio)?.let { widthAspectRatio!! * it }
} else if (left != null && right != null) {
    // Both sides set: width fills the gap; left 10 and right 20 on 1000 give 1000 − 300 = 700.
    getRight(layoutWidth, layoutHeight, ratio)?.let { rightValue ->
        getLeft(layoutWidth, layoutHeight, ratio)?.let { leftValue -> layoutWidth - (leftValue + rightValue) }
    }
} else if (left != null) {
    // Only one side set: the box reaches the opposite edge.
    getLeft(layoutWidth, layoutHeight, ratio)?.let { layoutWidth - it }
} else if (right != null) {
    getRight(layoutWidth, layoutHeight, ratio)?.let { layoutWidth - it }
} else {
    null
}

fun Constraints.getHeight(
    layoutWidth: Float,
    layoutHeight: Float,
    ratio: Float = 1f,
): Float? = this.height?.run {
    this * layoutHeight / 100
} ?: if (heightAspectRatio != null) {
    getWidth(layoutWidth, layoutHeight, ratio)?.let { heightAspectRatio!! * it }
} else if (top != null && bottom != null) {
    getBottom(layoutWidth, layoutHeight, ratio)?.let { bottomValue ->
        getTop(layoutWidth, layoutHeight, ratio)?.let { topValue -> layoutHeight - (topValue + bottomValue) }
    }
} else if (top != null) {
    getTop(layoutWidth, layoutHeight, ratio)?.let { layoutHeight - it }
} else if (bottom != null) {
    getBottom(layoutWidth, layoutHeight, ratio)?.let { layoutHeight - it }
} else {
    null
}

/**
 * Sizing against a 100 by 100 layout keeps width and height as percentages, which are divided by
 * 10 and rounded; width 47 and height 100 give "5.0x10.0", and an unset size gives 0.0.
 */
fun Constraints.getSizeToString(): String {
    val parentWidth = 100f
    val parentHeight = 100f
    val width = getWidth(parentWidth, parentHeight, 1f) ?: 0f
    val normalizedWidth: Float = kotlin.math.round(width / 10)
    val height = getHeight(parentWidth, parentHeight, 1f) ?: 0f
    val normalizedHeight: Float = kotlin.math.round(height / 10)
    return "${normalizedWidth}x${normalizedHeight}"
}

/**
 * An unset side or inset counts as 0, so a number always comes back; side 200 with inset 5 gives
 * 10.
 */
fun Constraints.getEdgeInset(
    side: Float?,
): Float? = (side ?: 0f) * (edgeInset ?: 0f) / 100f
