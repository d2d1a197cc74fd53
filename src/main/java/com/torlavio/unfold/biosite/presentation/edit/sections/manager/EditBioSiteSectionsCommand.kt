/*
 * Sealed set of ViewCommand cases naming which screen or message the sections manager view should
 * show next; being sealed, a when over it can cover every case without an else branch.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

sealed class EditBioSiteSectionsCommand : ViewCommand {
    data class OpenSection(val section: Section) : EditBioSiteSectionsCommand()
    data class OpenEmbedSection(val section: Section) : EditBioSiteSectionsCommand()
    /**
     * sectionId defaults to null, so a caller can send only a section type.
     */
    data class OpenWebOnlySection(val sectionType: SectionType, val sectionId: String? = null) : EditBioSiteSectionsCommand()
    data class OpenOnboardingSection(val sectionType: SectionType) : EditBioSiteSectionsCommand()
    data object ShowUnsupportedSectionError : EditBioSiteSectionsCommand()
    data object ShowSubscriptionScreen : EditBioSiteSectionsCommand()
}
