/*
 * Click handler bound to one row's UI model, giving each row a no-argument callback that forwards
 * its Section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel

internal class SectionSelectClick(
    private val onSectionSelected: (Section) -> Unit,
    private val item: SectionUiModel
) : () -> Unit {
    override fun invoke() {
        onSectionSelected(item.section)
    }
}
