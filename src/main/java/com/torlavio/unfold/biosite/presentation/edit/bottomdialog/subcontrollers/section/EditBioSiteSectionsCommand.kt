/*
 * Closed set of commands sent to the view while editing sections; since the class is sealed, an
 * exhaustive when forces every new case to be handled.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section

sealed class EditBioSiteSectionsCommand : ViewCommand {

    data class OpenSection(val section: Section) : EditBioSiteSectionsCommand()

    /**
     * Identifies the section by string ids and its platform, rather than carrying a Section object
     * like OpenSection does.
     */
    data class OpenEmbedSection(
        val bioSiteId: String,
        val sectionId: String,
        val embedPlatform: EmbedPlatform,
        val shouldStartWithInput: Boolean
    ) : EditBioSiteSectionsCommand()

    object ShowSubscriptionScreen : EditBioSiteSectionsCommand()

    object ShowUnsupportedSectionError : EditBioSiteSectionsCommand()
}
