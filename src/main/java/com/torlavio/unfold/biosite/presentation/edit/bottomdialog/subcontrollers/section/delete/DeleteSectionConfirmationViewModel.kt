/*
 * Handles the user's confirmation that a bio site section should be deleted. When a
 * UserConfirmedDeletion interaction arrives, it loads the bio site by id and passes it through
 * DuplicateBioSiteUseCase. It then removes every body section whose id matches the one given and
 * saves the result through the repository. Nothing is sent back to the view, and a bio site that
 * cannot be found ends the call without an error.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeleteSectionConfirmationViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
) : BaseViewModel() {

    private suspend fun deleteSection(bioSiteId: String, sectionId: String) {
        // A null result from the repository for this id skips the deletion entirely, so nothing is
        // saved.
        val bioSite: BioSite = bioSiteRepository.getBioSite(
            bioSiteId = bioSiteId
        ) ?: return

        // The filter runs on the use case's result rather than on the loaded bio site, and that
        // result, with its body replaced, is what gets saved. If no section matches sectionId, the
        // unchanged result is still saved.
        duplicateBioSiteUseCase.run(bioSite).let { duplicatedBioSite ->
            duplicatedBioSite
                .body
                .filterNot { section ->
                    section.id == sectionId
                }
                .let { sections ->
                    duplicatedBioSite.copy(body = sections)
                }
                .let { updatedBioSite ->
                    bioSiteRepository.saveBioSite(bioSite = updatedBioSite)
                }
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type fall through and are ignored.
        if (interaction is DeleteSectionConfirmationInteraction) {
            when (interaction) {
                is DeleteSectionConfirmationInteraction.UserConfirmedDeletion -> {
                    deleteSection(
                        bioSiteId = interaction.bioSiteId,
                        sectionId = interaction.sectionId
                    )
                }
            }
        }
    }
}
