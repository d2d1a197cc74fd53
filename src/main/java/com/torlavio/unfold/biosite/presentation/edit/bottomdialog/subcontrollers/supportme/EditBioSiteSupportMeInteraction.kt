/*
 * Models three user interactions (adding, removing or reordering support-me links), each tagged
 * with a bio site id and a section id.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.supportme

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class EditBioSiteSupportMeInteraction : UserInteraction {

    data class AddSupportMePlatform(
        val bioSiteId: String,
        val sectionId: String,
        val supportMeLink: SupportMeLink,
    ) : EditBioSiteSupportMeInteraction()

    data class RemoveSupportMePlatform(
        val bioSiteId: String,
        val sectionId: String,
        val supportMeLink: SupportMeLink,
    ) : EditBioSiteSupportMeInteraction()
    
    /**
     * Carries the whole list of links rather than a single one.
     */
    data class ReorderSupportMePlatforms(
        val bioSiteId: String,
        val sectionId: String,
        val platforms: List<SupportMeLink>,
    ) : EditBioSiteSupportMeInteraction()

}
