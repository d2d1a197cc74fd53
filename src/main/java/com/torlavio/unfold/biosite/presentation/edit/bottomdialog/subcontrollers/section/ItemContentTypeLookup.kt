/*
 * Turns a per-header content-type function into a lookup by index, returning whatever that
 * function gives, including null.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

class ItemContentTypeLookup(
    private val contentType: (SectionManagerItem.Header) -> Any?,
    private val items: List<SectionManagerItem.Header>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
