/*
 * Maps an index to a key by applying the key function to the item at that index.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

internal class SectionShortcutsItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? =
        key(items[idx])
}
