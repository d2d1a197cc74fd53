package com.torlavio.unfold.template_animator.animation

import android.graphics.Matrix
import android.graphics.RectF

/**
 * The value of a list of key frames at the progress last given to [updateProgress]: before the
 * first key frame starts it is that frame's value, between two frames it is interpolated, after
 * the last one it stays on the last value.
 */
abstract class KeyFrameAnimation<T>(val keyFrames: List<KeyFrame<T>>) {

    var progress: Float = 0f
        private set

    /** Length of the whole animation that the key frames are placed on. */
    val durationMillis: Long get() = keyFrames.maxOfOrNull { it.fullDurationMillis } ?: 0L

    fun updateProgress(progress: Float) {
        this.progress = progress
    }

    fun value(): T {
        check(keyFrames.isNotEmpty()) { "Key-frame animation without key frames" }
        val index = keyFrames.indexOfFirst { progress <= it.endProgress }
        if (index == -1) return keyFrames.last().value
        val frame = keyFrames[index]
        val from = if (index > 0) keyFrames[index - 1].value else frame.value
        if (progress <= frame.startProgress || frame.endProgress <= frame.startProgress) {
            return if (progress < frame.endProgress) from else frame.value
        }
        val fraction = (progress - frame.startProgress) / (frame.endProgress - frame.startProgress)
        return interpolate(from, frame.value, frame.interpolator(fraction.coerceIn(0f, 1f)))
    }

    protected abstract fun interpolate(from: T, to: T, fraction: Float): T

    protected fun lerp(from: Float, to: Float, fraction: Float): Float = from + (to - from) * fraction
}

class FloatKeyFrameAnimation(keyFrames: List<KeyFrame<Float>>) : KeyFrameAnimation<Float>(keyFrames) {
    override fun interpolate(from: Float, to: Float, fraction: Float): Float = lerp(from, to, fraction)
}

/** Interpolates each entry (the corner radii of a rounded rect). */
class FloatArrayKeyFrameAnimation(keyFrames: List<KeyFrame<FloatArray>>) : KeyFrameAnimation<FloatArray>(keyFrames) {
    override fun interpolate(from: FloatArray, to: FloatArray, fraction: Float): FloatArray =
        FloatArray(to.size) { lerp(from.getOrElse(it) { to[it] }, to[it], fraction) }
}

open class RectKeyFrameAnimation(keyFrames: List<KeyFrame<RectF>>) : KeyFrameAnimation<RectF>(keyFrames) {
    override fun interpolate(from: RectF, to: RectF, fraction: Float): RectF = RectF(
        lerp(from.left, to.left, fraction),
        lerp(from.top, to.top, fraction),
        lerp(from.right, to.right, fraction),
        lerp(from.bottom, to.bottom, fraction),
    )
}

/** Interpolates the nine entries of the matrices. */
class MatrixKeyFrameAnimation(keyFrames: List<KeyFrame<Matrix>>) : KeyFrameAnimation<Matrix>(keyFrames) {
    override fun interpolate(from: Matrix, to: Matrix, fraction: Float): Matrix {
        val a = FloatArray(9).also(from::getValues)
        val b = FloatArray(9).also(to::getValues)
        return Matrix().apply { setValues(FloatArray(9) { lerp(a[it], b[it], fraction) }) }
    }
}
