/*
 * Wraps a single header layout id, read from the JSON key id.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class HeaderLayoutRemote(
    val id: String
)
