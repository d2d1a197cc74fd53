package com.torlavio.unfold.util.gesture

/** A view scaled by a pinch through a [ScalingGestureDetector]. */
interface OnScalingGestureListener {
    /** The pinch starts; false ignores it until the fingers lift. */
    fun onScalingBegin(detector: ScalingGestureDetector): Boolean

    /** The fingers moved: [ScalingGestureDetector.scaleFactor] is the change since the last call. */
    fun onScaling(detector: ScalingGestureDetector)

    fun onScalingFinished(detector: ScalingGestureDetector) = Unit
}
