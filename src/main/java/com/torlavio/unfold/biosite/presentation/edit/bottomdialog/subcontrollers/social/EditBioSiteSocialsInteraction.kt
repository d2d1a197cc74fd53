/*
 * Defines the three actions the socials editor can send as UserInteractions: saving one handle,
 * replacing the handle order with a given list, and removing one handle.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.social

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel

sealed class EditBioSiteSocialsInteraction : UserInteraction {
    data class SaveSectionHandle(val sectionHandle: SectionHandleUiModel) : EditBioSiteSocialsInteraction()
    data class ReorderSectionHandles(val sectionHandles: List<SectionHandleUiModel>) : EditBioSiteSocialsInteraction()
    data class RemoveSectionHandle(val sectionHandle: SectionHandleUiModel) : EditBioSiteSocialsInteraction()
}
