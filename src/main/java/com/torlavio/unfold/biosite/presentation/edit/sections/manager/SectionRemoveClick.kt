/*
 * Click handler bound to one row's UI model; each call passes that row's domain Section to
 * onRemoveClicked.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel

internal class SectionRemoveClick(
    private val onRemoveClicked: (Section) -> Unit,
    private val item: SectionUiModel
) : () -> Unit {
    override fun invoke() {
        onRemoveClicked(item.section)
    }
}
