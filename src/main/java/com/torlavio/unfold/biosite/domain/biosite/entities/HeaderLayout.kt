/*
 * Identifies a header layout by its id string.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class HeaderLayout(
    val id: String
)
