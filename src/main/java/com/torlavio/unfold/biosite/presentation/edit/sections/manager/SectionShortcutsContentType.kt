/*
 * Looks up the item at an index and returns the content-type function's result for it.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

internal class SectionShortcutsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
