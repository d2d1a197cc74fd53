package com.torlavio.unfold.util.gesture

/** A view rotated by a two-finger twist; it reads the angle from its [RotationGestureDetector]. */
interface OnRotationGestureListener {
    fun onRotationBegin()

    fun onRotation()

    fun onRotationFinished()
}
