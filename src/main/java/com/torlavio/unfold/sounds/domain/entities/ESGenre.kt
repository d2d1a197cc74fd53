/*
 * Describes a genre that may sit under a parent genre, where null means it has none.
 */
package com.torlavio.unfold.sounds.domain.entities

data class ESGenre(
    val id: String,
    val name: String,
    val parent: ESGenre?,
)
