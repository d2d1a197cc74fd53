/*
 * The kinds of animation, stored by name in the animation_type column.
 */
package com.torlavio.unfold.models.animation

enum class AnimationType {
    ALPHA,
    FRAME,
    CROP,
    ROTATION,
    CLONE
}
