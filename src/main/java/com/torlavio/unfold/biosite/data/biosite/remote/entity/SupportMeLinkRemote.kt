/*
 * Holds one support link from JSON, with every field optional and defaulting to null.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class SupportMeLinkRemote(
    val id: String? = null,
    val platform: String? = null,
    val value: String? = null,
    val title: String? = null,
    val url: String? = null
)
