/*
 * Pairs each stored bio site with an availability status, and emits again whenever either the site
 * list or the capabilities change.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteState
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class LoadBioSitesWithStateUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val bioSiteCapabilities: BioSiteCapabilities
) {

    operator fun invoke(): Flow<List<BioSiteState>> {
        // The capabilities value itself is ignored, and siteLimit is read fresh on each emission.
        // Position in the repository list therefore decides locking: with a limit of 2 and three
        // sites, the first two are AVAILABLE and the third is LOCKED.
        return combine(
            bioSiteRepository.loadBioSites(),
            bioSiteCapabilities.capabilitiesChanged()
        ) { sites, _ ->
            sites.mapIndexed { index, bioSite ->

                val state = if (index < bioSiteCapabilities.siteLimit()) {
                    BioSiteState.Status.AVAILABLE
                } else BioSiteState.Status.LOCKED

                BioSiteState(bioSite, state)
            }
        }
    }
}
