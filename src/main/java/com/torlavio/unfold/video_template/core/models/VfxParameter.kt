/*
 * Models a named effect parameter whose value takes one of four typed shapes; because the
 * interface is sealed, a when over it can be exhaustive.
 */
package com.torlavio.unfold.video_template.core.models

sealed interface VfxParameter {
    val name: String

    data class ArrayOfVector2Type(override val name: String, val value: List<Vector2>) : VfxParameter
    data class IntType(override val name: String, val value: Int) : VfxParameter
    data class FloatType(override val name: String, val value: Float) : VfxParameter
    data class Vector4Type(override val name: String, val value: Vector4) : VfxParameter
}
