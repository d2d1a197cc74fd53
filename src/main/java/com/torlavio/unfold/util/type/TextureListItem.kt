/*
 * Pairs a texture with whether it is selected in a list.
 */
package com.torlavio.unfold.util.type

import com.torlavio.unfold.models.Texture

data class TextureListItem (
        var texture: Texture,
        var selected: Boolean
)
