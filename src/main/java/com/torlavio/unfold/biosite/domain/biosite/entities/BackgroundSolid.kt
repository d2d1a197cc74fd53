/*
 * Models a background variant that holds only a required color string.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BackgroundSolid(
    val color: String,
) : Background()
