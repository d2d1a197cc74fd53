/*
 * Deletes one section from a bio site once the user confirms it, then reports the deletion to the
 * tracker. handleUserInteraction ignores any interaction that is not a
 * DeleteSectionConfirmationInteraction and routes UserConfirmedDeletion to deleteSection. That
 * method loads the site, saves the result of duplicateBioSiteUseCase with the section removed, and
 * only then tracks.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.asTrackingContentType
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject

class DeleteSectionConfirmationViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
): BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is DeleteSectionConfirmationInteraction) return

        return when(interaction) {
            is DeleteSectionConfirmationInteraction.UserConfirmedDeletion -> {
                deleteSection(
                    bioSiteId = interaction.bioSiteId,
                    sectionId = interaction.sectionId
                )
            }
        }
    }

    private suspend fun deleteSection(
        bioSiteId: String,
        sectionId: String,
    ) {
        // If no site exists for this id, nothing is saved or tracked.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val copy = duplicateBioSiteUseCase.run(bioSite)

        // Drops every section with a matching id, so for body [a, b, c] and sectionId b the saved
        // body is [a, c]; an unknown id saves the duplicate with its body unchanged.
        val updatedBody = copy.body
            .filter { it.id != sectionId }

        bioSiteRepository.saveBioSite(
            copy.copy(
                body = updatedBody
            )
        )

        // The deleted section is looked up in the original site, which still contains it
        val trackingType = bioSite.body
            .firstOrNull { it.id == sectionId }
            ?.type
            ?.asTrackingContentType()
            ?: return

        // Runs only after the save, and is skipped when the section is missing from the loaded
        // site or asTrackingContentType yields null.
        bioSiteTracker.userDeletesSection(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSite.url,
            contentType = trackingType,
        )
    }
}
