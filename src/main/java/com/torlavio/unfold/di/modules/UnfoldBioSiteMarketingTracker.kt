/*
 * Forwards bio-site marketing events to the Braze tracker, mapping publish attempts, site creation
 * and publish confirmation onto Braze's own event methods.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.marketing.engagement.braze.tracking.BioSiteBrazeTracker

import javax.inject.Inject

class UnfoldBioSiteMarketingTracker @Inject constructor(
    private val brazeTracker: BioSiteBrazeTracker
) : BioSiteMarketingTracker {

    override fun userAttemptsToPublishSite() {
        brazeTracker.userTapsPublishButton()
    }

    override fun userCreatesSite() {
        brazeTracker.userCreatesBioSite()
    }

    override fun userPublishesSite(firstTimePublish: Boolean, contentType: Any?) {
        // firstTimePublish is not used, and a null contentType records nothing; otherwise the
        // content type is passed on as the confirmation-page event.
        contentType?.let(brazeTracker::userViewsBioSitePublishConfirmationPage)
    }
}
