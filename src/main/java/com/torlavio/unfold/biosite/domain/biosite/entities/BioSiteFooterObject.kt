/*
 * Holds the footer's link target and display text, both required.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BioSiteFooterObject(
    val url: String,
    val text: String
)
