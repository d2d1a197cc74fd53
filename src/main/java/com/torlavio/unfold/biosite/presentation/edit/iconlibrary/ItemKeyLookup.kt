/*
 * Turns an item key function into an index lookup over items.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

private class ItemKeyLookup(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
