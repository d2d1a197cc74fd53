/*
 * Holds a section's optional link list and layout identifier.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionLinks(
    val items: List<SectionLink>? = null,
    val layoutId: String? = null,
)
