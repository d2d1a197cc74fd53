/*
 * Resolves a bio site conflict for the given id. It saves the stored conflicting version as the
 * bio site, then discards that conflict record. It always sends ConflictResolved afterwards.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject

class ConflictResolutionViewModel
@Inject
constructor(
    private val bioSiteRepository: BioSiteRepository
) : BaseViewModel() {

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction is ConflictResolutionInteraction) {
            when (interaction) {
                is ConflictResolutionInteraction.AcceptRemoteSite -> {
                    // If there is no conflict record for the id, nothing is saved or discarded,
                    // but the command below is still sent, so the dialog still closes.
                    bioSiteRepository.getBioSiteWithStateConflict(interaction.bioSiteId)?.let { bioSiteWithStateConflict ->
                        bioSiteRepository.saveBioSite(bioSiteWithStateConflict)
                        // Discarding runs only after the save, so if saving throws, the conflict
                        // record is kept.
                        bioSiteRepository.discardBioSiteWithStateConflict(interaction.bioSiteId)
                    }

                    sendCommand(ConflictResolutionCommand.ConflictResolved)
                }
            }
        }
    }
}
