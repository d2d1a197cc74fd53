package com.torlavio.unfold.fragments

/**
 * A pack of textures as the texture lists show it: its place among the categories, the category
 * its textures carry, and its display name.
 */
data class TextureCategory(
    val position: Int,
    val category: String,
    val name: String
) {
    /** Whether the category has textures on this device, so that its tab shows. */
    var visible: Boolean = true
}
