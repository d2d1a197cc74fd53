/*
 * Turns an index into its item's content type; an index outside items throws.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
