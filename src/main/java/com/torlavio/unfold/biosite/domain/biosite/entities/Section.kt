/*
 * Wraps one section's id, type, content object and optional version.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class Section(
        val id: String,
        val type: SectionType,
        val section: SectionObject,
        val version: Int? = null
)
