/*
 * Logs bio-site events through UnfoldBraze. Creating a bio site and viewing the publish
 * confirmation also trigger a matching notify call on UnfoldBraze after the event is logged.
 */
package com.torlavio.unfold.marketing.engagement.braze.tracking

import com.braze.models.outgoing.BrazeProperties
import com.torlavio.unfold.marketing.engagement.braze.UnfoldBraze
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BioSiteBrazeTrackerImpl @Inject constructor(
    private val braze: UnfoldBraze
) : BioSiteBrazeTracker {

    override fun userCreatesBioSite() {

        // The event is logged first and notifyBioSiteCreated is called afterwards.
        braze.logEvent(BrazeEvent(name = "unfold_biosite_user_creates_biosite"))
        braze.notifyBioSiteCreated()
    }

    override fun userTapsPublishButton() {
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_biosite_user_taps_publish-button"
            )
        )
    }

    override fun userViewsBioSitePublishConfirmationPage(contentType: Any) {
        // contentType is of type Any, so whatever object the caller passes goes into the
        // properties map under "content_type".
        braze.logEvent(
            event = BrazeEvent(
                name = "unfold_biosite_user_views_publish-confirmation",
                brazeProperties = BrazeProperties(
                    mapOf(
                        "content_type" to contentType
                    )
                )
            )
        )
        // Publishing is notified only from the confirmation page view, not from the publish button
        // tap.
        braze.notifyBioSitePublished()
    }

}
