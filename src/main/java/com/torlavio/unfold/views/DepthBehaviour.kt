package com.torlavio.unfold.views

/**
 * A page element whose depth (its layer among the floating elements, kept as the field's order
 * number) can be changed in place.
 */
interface DepthBehaviour {
    fun changeComponentDepth(newValue: Int)
}
