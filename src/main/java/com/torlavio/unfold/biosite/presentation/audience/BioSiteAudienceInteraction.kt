/*
 * Sealed set of audience-screen actions that implement UserInteraction, each a data class holding
 * only what that action needs: a bio site id, a member id, an input field or the whole BioSite.
 */
package com.torlavio.unfold.biosite.presentation.audience

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList

/**
 * Being sealed, every subclass is declared here, so a `when` over this type can be exhaustive
 * without an else branch.
 */
sealed class BioSiteAudienceInteraction: UserInteraction {

    data class AddMailingListClicked(
        val bioSiteId: String,
    ): BioSiteAudienceInteraction()

    data class DeleteMember(
        val bioSiteId: String,
        val memberId: String,
    ): BioSiteAudienceInteraction()

    /**
     * Paging, refresh and CSV export carry the full BioSite, not just its id.
     */
    data class NextPageRequested(val bioSite: BioSite): BioSiteAudienceInteraction()

    data class RefreshRequested(val bioSite: BioSite): BioSiteAudienceInteraction()

    data class SendEmailClicked(val bioSiteId: String): BioSiteAudienceInteraction()

    data class ViewMemberDetailsClicked(val bioSiteId: String): BioSiteAudienceInteraction()

    data class ExportCsv(val bioSite: BioSite): BioSiteAudienceInteraction()

    /**
     * Names which SectionMailingList input field of that site to copy.
     */
    data class CopyFieldClicked(
        val bioSiteId: String,
        val field: SectionMailingList.InputFields
    ): BioSiteAudienceInteraction()

}
