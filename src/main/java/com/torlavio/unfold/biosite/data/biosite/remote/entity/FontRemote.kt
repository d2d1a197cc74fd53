/*
 * Wraps a single font id, read from the JSON key id.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class FontRemote(
    val id: String
)
