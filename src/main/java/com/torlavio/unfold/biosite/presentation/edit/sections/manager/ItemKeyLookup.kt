/*
 * Turns an index into its item's key; an out-of-range index throws.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
