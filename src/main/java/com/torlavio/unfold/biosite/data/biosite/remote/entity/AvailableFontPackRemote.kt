/*
 * Describes a font pack: primary and secondary fonts, each with id, name, url, weight and scale,
 * plus availability strings.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class AvailableFontPackRemote(
    val name: String,
    val primary: Item,
    val secondary: Item,
    val availability: List<String>,
) {
    data class Item(
        val id: String,
        val name: String,
        val url: String,
        val weight: Float,
        val scale: Float,
    )
}
