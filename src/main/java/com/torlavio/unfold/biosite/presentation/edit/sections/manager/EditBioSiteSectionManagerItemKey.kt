/*
 * Turns a key function of index and item into a key lookup by index alone over items.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

internal class EditBioSiteSectionManagerItemKey(
    private val key: (Int, SectionManagerItem) -> Any,
    private val items: List<SectionManagerItem>,
) : (Int) -> Any {
    override fun invoke(idx: Int): Any = key(idx, items[idx])
}
