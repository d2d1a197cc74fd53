/*
 * Adds a section to a bio site unless the site's capabilities call for a subscription. The site is
 * loaded from BioSiteRepository and passed, even when null, to subscriptionRequired together with
 * the section. A positive check logs an upsell view and returns SectionLimitReached without
 * writing anything. Otherwise the section gets a new id and is appended to the end of the list
 * through UpdateSectionsUseCase, and Success returns that copy.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.analytics.UpsellDesignObjectId
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.capabilities.subscriptionRequired
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType

import javax.inject.Inject

import unnamed.GeneralHelpers.randomUuidString

/**
 * Inserts a NEW section.
 */
class AddNewSectionUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val updateSectionsUseCase: UpdateSectionsUseCase,
    private val tracker: BioSiteTracker,
) {

    suspend operator fun invoke(
        bioSiteId: String,
        section: Section,
    ): AddSectionResult {
        // Fetch the biosite to check it against its capabilities
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)

        // Check if subscription is required
        // check limits in general
        if (subscriptionRequired(bioSiteCapabilities, bioSite, section)) {
            // Tracking is skipped when the site could not be loaded, but the limit result is still
            // returned.
            if (bioSite != null) {
                // Pro-exclusive types are logged under the MailingList popup; all other types go
                // under SectionLimit, with a design object id built from the section.
                if (section.type.proExclusive) {
                    tracker.userViewsUpsellPopup(
                        contentType = ContentType.BiositeUpsellPopup.MailingList,
                        bioSiteId = bioSite.id,
                        bioSiteUrl = bioSite.url
                    )
                } else {
                    tracker.userViewsUpsellPopup(
                        contentType = ContentType.BiositeUpsellPopup.SectionLimit,
                        bioSiteId = bioSite.id,
                        bioSiteUrl = bioSite.url,
                        designObjectId = UpsellDesignObjectId(section)
                    )
                }
            }
            // Returns the caller's section unchanged, id included.
            return AddSectionResult.SectionLimitReached(section)
        }

        // Hand out a new ID
        val newSection = section.copy(id = randomUuidString())

        // Finally, trigger the update.
        updateSectionsUseCase(
            bioSiteId) { sections -> sections + newSection }

        // Callers must read the id from this copy, because the input's id is always replaced.
        return AddSectionResult.Success(newSection)
    }
}
