/*
 * Wraps the list of linked stores; the list may be empty but never null.
 */
package com.torlavio.unfold.biosite.domain.linkedstores

data class LinkedStores(
    val stores: List<LinkedStore>,
)
