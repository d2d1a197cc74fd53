package com.torlavio.unfold.biosite.domain.payments

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject

/**
 * Finds the crowdfunding campaign of a published bio site whose target was reached and whose
 * completion alert the user has not seen yet; the alert then counts as seen.
 */
class CheckCampaignStatusUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
) {

    /**
     * Null when there is no such campaign, or when a status can't be loaded.
     */
    suspend operator fun invoke(bioSiteId: String): CampaignStatus? {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return null
        if (!bioSite.hasBioSiteBeenPublished()) return null
        val productIds = bioSite.body
            .filter { it.type == SectionType.SECTION_CROWDFUNDING }
            .mapNotNull { it.section.crowdfunding?.productId }
        for (productId in productIds) {
            if (paymentsRepository.getCampaignCompletedAlertViewed(productId)) continue
            val status = runCatching { paymentsRepository.getCampaignStatus(bioSiteId, productId) }.getOrNull()
            if (status?.targetReached == true) {
                paymentsRepository.saveCampaignCompletedAlertViewed(productId)
                return status
            }
        }
        return null
    }
}
