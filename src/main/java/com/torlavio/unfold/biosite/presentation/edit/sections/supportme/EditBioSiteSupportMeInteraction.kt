/*
 * Defines the fixed set of edits a user can make to one support-me section of a bio site, each
 * identifying the bio site and section by id.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink

/**
 * Sealed, so a `when` over these interactions is exhaustive without an else branch.
 */
sealed class EditBioSiteSupportMeInteraction: UserInteraction {

    data class AddSupportMePlatform(
        val bioSiteId: String,
        val sectionId: String,
        val supportMeLink: SupportMeLink
    ): EditBioSiteSupportMeInteraction()

    data class RemoveSupportMePlatform(
        val bioSiteId: String,
        val sectionId: String,
        val supportMeLink: SupportMeLink
    ): EditBioSiteSupportMeInteraction()

    /**
     * Carries the whole list in its new order rather than a moved index or pair of positions.
     */
    data class ReorderSupportMePlatforms(
        val bioSiteId: String,
        val sectionId: String,
        val platforms: List<SupportMeLink>
    ): EditBioSiteSupportMeInteraction()
}
