/*
 * Holds a text-box section's optional title and description, both null by default.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionTextBox(
    val title: String? = null,
    val description: String? = null,
)
