/*
 * Binds one fixed header to a click callback, so each invocation reports that header.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

internal class SectionShortcutsItemClick(
    private val onItemClick: (SectionManagerItem.Header) -> Unit,
    private val item: SectionManagerItem.Header
) : () -> Unit {
    override fun invoke() = select()

    private fun select() {
        onItemClick(item)
    }
}
