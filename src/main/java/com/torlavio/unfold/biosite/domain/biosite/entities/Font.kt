package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * A font of a bio site's theme, by the id of the font in the static library.
 */
data class Font(
    val id: String
)
