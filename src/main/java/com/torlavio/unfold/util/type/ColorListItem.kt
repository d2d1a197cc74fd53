/*
 * Holds one swatch's list state, where the color or the texture may be absent.
 */
package com.torlavio.unfold.util.type

import com.torlavio.unfold.models.Texture

data class ColorListItem (
    val color: Int? = null,
    var selected: Boolean = false,
    var disabled: Boolean = false,
    var hasStroke: Boolean = false,
    var texture: Texture? = null
)
