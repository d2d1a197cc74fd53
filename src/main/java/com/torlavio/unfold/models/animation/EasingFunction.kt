/*
 * Easing curves used by Easing; cubic bezier is the only one.
 */
package com.torlavio.unfold.models.animation

enum class EasingFunction {
    CUBIC_BEZIER
}
