/*
 * A key function that returns null for every item, whatever the item is.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

internal object SectionShortcutsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
