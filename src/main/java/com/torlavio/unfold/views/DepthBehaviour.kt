package com.torlavio.unfold.views

import com.torlavio.unfold.models.StoryItemField

/**
 * A page element whose depth (its layer among the floating elements, kept as the field's order
 * number) can be changed in place.
 */
interface DepthBehaviour {
    /** The field that the element shows (its order number is its depth). */
    val renderedField: StoryItemField

    fun changeComponentDepth(newValue: Int)
}
