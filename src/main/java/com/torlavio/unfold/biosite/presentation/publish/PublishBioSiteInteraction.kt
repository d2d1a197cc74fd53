/*
 * Defines the closed set of user actions on the publish flow as data-class variants of one sealed
 * type, each carrying only the fields its action needs. Because the type is sealed, a `when` over
 * it can be exhaustive, so adding a variant forces every such match to handle it.
 */
package com.torlavio.unfold.biosite.presentation.publish

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility

sealed class PublishBioSiteInteraction : UserInteraction {

    /**
     * This is the only variant with a visibility; the handle and visibility-change flag are
     * optional, defaulting to null and false.
     */
    data class PublishBioSite(
        val bioSiteId: String,
        val visibility: BioSiteVisibility,
        val bioSiteHandle: String? = null,
        val isChangingVisibility: Boolean = false
    ) : PublishBioSiteInteraction()

    data class ShareUrl(
        val bioSiteId: String
    ) : PublishBioSiteInteraction()

    data class CheckHandleAvailability(
        val bioSiteId: String,
        val handle: String
    ) : PublishBioSiteInteraction()

    data class DeleteBioSite(
        val bioSiteId: String
    ) : PublishBioSiteInteraction()

    data class ViewsPublishModal(
        val bioSiteId: String
    ) : PublishBioSiteInteraction()

    data class UserChangeMembership(
        val bioSiteId: String
    ) : PublishBioSiteInteraction()

    /**
     * This is the only variant keyed by a URL instead of a bio site id.
     */
    data class StartCustomUrlFlow(
        val url: String
    ): PublishBioSiteInteraction()

    data class ChangeCustomHandle(
        val bioSiteId: String,
        val handle: String
    ): PublishBioSiteInteraction()
}
