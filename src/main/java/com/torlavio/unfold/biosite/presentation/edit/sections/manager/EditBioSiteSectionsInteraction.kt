/*
 * Sealed set of UserInteraction cases for the sections manager, each carrying what its handler
 * needs: a shortcut header, one section, a reordered section list or a section id.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section

sealed class EditBioSiteSectionsInteraction : UserInteraction {
    data class ShortcutClicked(val header: SectionManagerItem.Header) : EditBioSiteSectionsInteraction()
    data class OpenSection(val section: Section) : EditBioSiteSectionsInteraction()
    data class AddSection(val section: Section) : EditBioSiteSectionsInteraction()
    data class ReorderSections(val sections: List<Section>) : EditBioSiteSectionsInteraction()
    data class CompleteSectionOnboarding(val sectionId: String) : EditBioSiteSectionsInteraction()
}
