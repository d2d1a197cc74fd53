/*
 * Kinds of animation value, stored by name in AnimationValue's type column.
 */
package com.torlavio.unfold.models.animation

enum class ParameterType {
    NUMBER,
    RECT,
    ROUND_RECT,
    CLONE
}
