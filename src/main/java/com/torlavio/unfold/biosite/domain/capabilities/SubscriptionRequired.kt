package com.torlavio.unfold.biosite.domain.capabilities

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

/**
 * True when adding [section] to [bioSite] needs a higher plan: a mailing list that the plan
 * doesn't allow, or a section type whose limit the site has reached. Without a site nothing is
 * known to be over a limit, so only the plan check applies.
 */
suspend fun subscriptionRequired(
    capabilities: BioSiteCapabilities,
    bioSite: BioSite?,
    section: Section,
): Boolean {
    if (section.type == SectionType.SECTION_MAILING_LIST && !capabilities.mailingListSectionAllowed()) {
        return true
    }
    if (bioSite == null) return false
    if (section.type == SectionType.SECTION_DIGITAL_DOWNLOAD &&
        !bioSite.hasNotReachedSectionLimit(section.type, capabilities.digitalDownloadSectionLimit())
    ) {
        return true
    }
    val platform = section.section.embedMedia?.platform?.serializedName
        ?: section.section.linkedSocialGrid?.social?.serializedName
    val limit = capabilities.uniqueSectionsLimit(bioSite.id).firstOrNull {
        it.type == section.type && (it.platform == null || it.platform == platform)
    } ?: return false
    val count = bioSite.body.count { existing ->
        existing.type == section.type && (limit.platform == null ||
            (existing.section.embedMedia?.platform?.serializedName
                ?: existing.section.linkedSocialGrid?.social?.serializedName) == limit.platform)
    }
    return count >= limit.limit
}
