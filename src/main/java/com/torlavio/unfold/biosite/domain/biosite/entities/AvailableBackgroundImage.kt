/*
 * One background image from a pack, with full and thumbnail URLs, appearance, allowed tiers and an
 * optional color.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableBackgroundImage(
    val packId: String,
    val id: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val appearance: Appearance,
    val availability: List<Availability>,
    val color: String? = null
)
