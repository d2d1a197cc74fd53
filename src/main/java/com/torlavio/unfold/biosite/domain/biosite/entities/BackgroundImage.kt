/*
 * Models an image background variant with full and thumbnail URLs, appearance and optional color.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BackgroundImage(
    val id: String,
    val imageUrl: String,
    val thumbnailUrl: String,
    val appearance: Appearance,
    val color: String? = null
) : Background()
