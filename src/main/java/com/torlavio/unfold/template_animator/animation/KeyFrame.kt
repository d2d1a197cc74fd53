package com.torlavio.unfold.template_animator.animation

/**
 * One step of a key-frame animation: over [startProgress]..[endProgress] (parts of the whole
 * animation, 0..1) the value moves from the previous key frame's value to [value], through
 * [interpolator]. [fullDurationMillis] is the length of the whole animation that the progress is
 * measured against.
 */
class KeyFrame<T>(
    val startProgress: Float,
    val endProgress: Float,
    val value: T,
    val fullDurationMillis: Long = 0L,
    val interpolator: (Float) -> Float = { it },
) {
    companion object {
        /** A key frame that holds [value] over the whole animation. */
        fun <T> createStatic(value: T): KeyFrame<T> = KeyFrame(0f, 0f, value)
    }
}
