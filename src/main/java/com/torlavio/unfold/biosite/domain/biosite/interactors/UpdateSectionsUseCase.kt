package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject

/**
 * Replaces the sections of a stored bio site by what [updateSections] makes of them; the site is
 * then marked as holding local changes.
 */
class UpdateSectionsUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker,
) {

    /**
     * Returns false, changing nothing, when no site has [bioSiteId].
     */
    suspend operator fun invoke(
        bioSiteId: String,
        updateSections: (List<Section>) -> List<Section>,
    ): Boolean {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return false
        val updated = duplicateBioSiteUseCase.run(bioSite).copy(body = updateSections(bioSite.body))
        bioSiteRepository.saveBioSite(updated)
        tracker.userChangeSections(updated.id, updated.url)
        return true
    }
}
