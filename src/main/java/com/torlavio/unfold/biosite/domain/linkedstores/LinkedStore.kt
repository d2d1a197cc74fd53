/*
 * A linked store: type and id are required, while title, image and URL may be null.
 */
package com.torlavio.unfold.biosite.domain.linkedstores

data class LinkedStore(
    val type: LinkedStoreType,
    val id: String,
    val title: String?,
    val imageUrl: String?,
    val url: String?,
)
