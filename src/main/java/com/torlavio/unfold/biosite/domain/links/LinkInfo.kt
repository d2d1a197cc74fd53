package com.torlavio.unfold.biosite.domain.links

/**
 * What a web page says about itself (title, description, preview image), for a link's preview.
 */
data class LinkInfo(
    val title: String?,
    val description: String?,
    val url: String,
    val image: String?,
    val locale: String?,
    val type: String?,
)
