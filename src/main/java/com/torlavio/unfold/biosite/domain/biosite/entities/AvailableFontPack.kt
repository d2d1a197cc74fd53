/*
 * Holds one font pack as immutable data, pairing a primary and secondary font Item; isLocked and
 * isSelected default to false.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableFontPack(
    val name: String,
    val primary: Item,
    val secondary: Item,
    val availability: List<Availability>,
    val isLocked: Boolean = false,
    val isSelected: Boolean = false,
) {
    data class Item(
        val id: String,
        val name: String,
        val url: String,
        val weight: Float,
        val scale: Float,
        val localPath: String?
    )
}
