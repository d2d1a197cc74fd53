/*
 * Decides whether the user may add another bio site by counting sites (all of them, or only
 * published ones) and comparing that count with the capability limit.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import javax.inject.Inject

class BioSiteLimitUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val bioSiteCapabilities: BioSiteCapabilities
) {
    suspend operator fun invoke(countPublishedOnly: Boolean = false): BioSiteLimitAvailability {
        val bioSiteCount = if (!countPublishedOnly) {
            bioSiteRepository.bioSiteCount()
        } else {
            // Loads every site so only published ones are counted; otherwise the repository's own
            // count is used.
            bioSiteRepository.getBioSites().count { it.hasBioSiteBeenPublished() }
        }
        val siteLimit = bioSiteCapabilities.siteLimit()
        val siteUpsell = bioSiteCapabilities.siteLimitUpsellAvailable()
        return when {
            // The upsell case is checked first, so with limit 3 and count 3 the result is
            // SUBSCRIPTION_REQUIRED, not LIMIT_REACHED.
            bioSiteCount >= siteLimit && siteUpsell -> BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED
            bioSiteCount >= siteLimit -> BioSiteLimitAvailability.LIMIT_REACHED
            else -> BioSiteLimitAvailability.AVAILABLE
        }
    }
}
