/*
 * Holds a bio site's header fields, each optional and defaulting to null.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BioSiteHeader(
    val name: String? = null,
    val bio: String? = null,
    val coverPhoto: String? = null,
    val profilePhoto: String? = null
)
