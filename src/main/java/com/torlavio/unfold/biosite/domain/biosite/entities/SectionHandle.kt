/*
 * Holds a typed handle; value must be passed, even if null.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionHandle(
    val id: String? = null,
    val type: String,
    val value: String?,
    val url: String? = null
)
