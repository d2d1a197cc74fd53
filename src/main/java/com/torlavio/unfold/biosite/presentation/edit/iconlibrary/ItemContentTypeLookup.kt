/*
 * Turns an item-based content-type function into an index-based one by looking up items[index].
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

private class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
