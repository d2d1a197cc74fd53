/*
 * Turns a per-header key function into a lookup by index, returning the key of the header at that
 * position.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

class ItemKeyLookup(
    private val key: (SectionManagerItem.Header) -> Any,
    private val items: List<SectionManagerItem.Header>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
