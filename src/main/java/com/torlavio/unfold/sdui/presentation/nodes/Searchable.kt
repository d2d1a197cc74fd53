package com.torlavio.unfold.sdui.presentation.nodes

/**
 * A node state that the search bar can find: by its query match, or by its id among the
 * collections a search returns.
 */
interface Searchable {

    val searchableId: String

    fun matchQuery(query: String): Boolean
}
