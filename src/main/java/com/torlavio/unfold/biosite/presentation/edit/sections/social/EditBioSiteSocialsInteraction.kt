/*
 * Defines the three actions the socials edit screen can emit: remove one handle, replace the
 * handle order with a complete reordered list, or save one handle.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel

sealed class EditBioSiteSocialsInteraction : UserInteraction {
    data class RemoveSectionHandle(val sectionHandle: SectionHandleUiModel) : EditBioSiteSocialsInteraction()
    data class ReorderSectionHandles(val sectionHandles: List<SectionHandleUiModel>) : EditBioSiteSocialsInteraction()
    data class SaveSectionHandle(val sectionHandle: SectionHandleUiModel) : EditBioSiteSocialsInteraction()
}
