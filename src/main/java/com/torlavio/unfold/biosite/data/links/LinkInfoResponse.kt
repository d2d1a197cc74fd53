/*
 * Holds URL metadata from the API; only url is non-null.
 */
package com.torlavio.unfold.biosite.data.links

data class LinkInfoResponse(
    val title: String?,
    val description: String?,
    val url: String,
    val image: String?,
    val locale: String?,
    val type: String?
)
