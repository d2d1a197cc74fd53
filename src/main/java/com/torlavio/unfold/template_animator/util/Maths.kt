/*
 * Linear interpolation: fraction 0 returns from, 1 returns to.
 */
package com.torlavio.unfold.template_animator.util

object Maths {
    fun lerp(from: Float, to: Float, fraction: Float): Float
        = (to - from) * fraction + from
}
