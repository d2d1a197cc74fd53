/*
 * Builds a lazy list key from an index by looking up the item and passing both to key.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

internal class SectionItemKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
